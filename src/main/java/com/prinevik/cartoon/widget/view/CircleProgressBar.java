/*
 * Draws a progress ring: a full circle in the background paint and, over it, an arc from the top
 * whose length is progress over maxProgress. Each setter stores its value and invalidates, so the
 * next onDraw uses it.
 */
package com.prinevik.cartoon.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring in the background colour with an arc in the progress colour, progress / maxProgress of
 * the way round.
 */
public class CircleProgressBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{bgPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke is six density-independent pixels, so a density of 2 gives a 12px stroke.
            paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        }
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke keeps the whole ring inside the view's bounds.
        float inset = bgPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // Progress is capped at maxProgress, so the arc never exceeds a full turn. Progress 1 of 2
        // sweeps 180 degrees, starting from -90, the top.
        canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, progressPaint);
    }
}

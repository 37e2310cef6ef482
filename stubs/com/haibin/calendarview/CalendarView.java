/*
 * A GridLayout of TextView day cells, where the library's CalendarView is a FrameLayout with paged
 * month views. Here attrs go only to GridLayout, and the selected day's colours are fixed.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Stand-in for CalendarView (com.haibin.calendarview, not served): a month grid, Sunday first.
 * Today is selected at first; tapping a day selects it (isClick true); scrollToPre / scrollToNext
 * show the month before or after and select its first day (isClick false).
 */
public class CalendarView extends GridLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar selected = java.util.Calendar.getInstance();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return new Calendar(selected);
    }

    public void scrollToPre() {
        scrollMonth(-1);
    }

    public void scrollToNext() {
        scrollMonth(1);
    }

    private void scrollMonth(int months) {
        selected.set(java.util.Calendar.DAY_OF_MONTH, 1);
        selected.add(java.util.Calendar.MONTH, months);
        select(false);
    }

    private void select(boolean isClick) {
        showMonth();
        if (listener != null) {
            listener.onCalendarSelect(getSelectedCalendar(), isClick);
        }
    }

    private void showMonth() {
        removeAllViews();
        java.util.Calendar first = (java.util.Calendar) selected.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        int blanks = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = selected.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = -blanks + 1; i <= days; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 16, 0, 16);
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            cell.setLayoutParams(params);
            if (i > 0) {
                final int day = i;
                cell.setText(String.valueOf(day));
                if (day == selected.get(java.util.Calendar.DAY_OF_MONTH)) {
                    cell.setBackgroundColor(0xFF7E57C2);
                    cell.setTextColor(Color.WHITE);
                }
                cell.setOnClickListener(v -> {
                    selected.set(java.util.Calendar.DAY_OF_MONTH, day);
                    select(true);
                });
            }
            addView(cell);
        }
    }
}

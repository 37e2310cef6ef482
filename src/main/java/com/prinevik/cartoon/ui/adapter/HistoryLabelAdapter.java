/*
 * Renders label history rows. Each LabelEntity drives a circular progress ring scaled to its
 * target count, a name and icon, a done/not-done badge, a journal marker and a formatted
 * completion timestamp. Every field is read from mDatas for the given position and set in both
 * branches, so no state carries over between recycled rows.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.prinevik.cartoon.utils.VTBTimeUtils;
import com.prinevik.cartoon.widget.view.CircleProgressBar;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryLabelAdapter extends BaseRecylerAdapter<LabelEntity> {

    private Context context;

    public HistoryLabelAdapter(Context context, List<LabelEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CircleProgressBar circleProgressBar = holder.getView(R.id.progress_bar);
        circleProgressBar.setMaxProgress(mDatas.get(position).getTargetCount());
        circleProgressBar.setBgColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
        circleProgressBar.setProgressColor(ContextCompat.getColor(context, mDatas.get(position).getBgCorlorId()));
        circleProgressBar.setProgress(mDatas.get(position).getProgress());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        holder.setImageResource(R.id.iv_title, mDatas.get(position).getMipmapId());
        // Produces text like 完成2/5次 from progress 2 and target 5.
        holder.setText(R.id.tv_count, "完成" + mDatas.get(position).getProgress() + "/" + mDatas.get(position).getTargetCount() + "次");

        // Progress at or above the target counts as complete, so 5/5 and 6/5 both show ic_complete
        // while 4/5 shows ic_complete_un.
        if (mDatas.get(position).getProgress() >= mDatas.get(position).getTargetCount()) {
            holder.setImageResource(R.id.iv_complete, R.mipmap.ic_complete);
        } else {
            holder.setImageResource(R.id.iv_complete, R.mipmap.ic_complete_un);
        }

        // A null or empty journal hides the marker with GONE, which frees its space.
        if (StringUtils.isEmpty(mDatas.get(position).getJournal())) {
            holder.getImageView(R.id.iv_journal).setVisibility(View.GONE);
        } else {
            holder.getImageView(R.id.iv_journal).setVisibility(View.VISIBLE);
        }

        // getCompleteTime is formatted as year-month-day with 24-hour time down to seconds.
        holder.setText(R.id.tv_completion_time, "完成时间:" + VTBTimeUtils.formatDateTime(mDatas.get(position).getCompleteTime(), "yyyy-MM-dd HH:mm:ss"));

    }
}

/*
 * Shows label choices like the plain label list, plus a single-selection marker: the row whose
 * index is in se shows view_se, and every other row hides it.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;
import android.view.View;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class TimeLabelAdapter extends BaseRecylerAdapter<LabelEntity> {

    public TimeLabelAdapter(Context context, List<LabelEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setImageResource(R.id.iv_ic, mDatas.get(position).getMipmapId());
        if ("custom".equals(mDatas.get(position).getName())) {
            holder.setText(R.id.tv_name, "自定义");
        } else {
            holder.setText(R.id.tv_name, mDatas.get(position).getName());
        }

        // INVISIBLE rather than GONE keeps the row size the same whether the row is selected or
        // not.
        if (se == position) {
            holder.getView(R.id.view_se).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_se).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Index of the selected row; -1 means nothing is selected, since no position equals it.
     */
    private int se = -1;

    /**
     * Redraws all rows so that the previously selected row loses its marker too.
     */
    public void setSe(int position) {
        this.se = position;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}

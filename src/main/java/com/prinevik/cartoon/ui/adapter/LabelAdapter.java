/*
 * Lists label choices as an icon plus a name, showing the reserved name custom with a fixed
 * display text instead of the raw value.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class LabelAdapter extends BaseRecylerAdapter<LabelEntity> {


    public LabelAdapter(Context context, List<LabelEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setImageResource(R.id.iv_ic, mDatas.get(position).getMipmapId());
        // Comparing with the literal first avoids a NullPointerException when a label has no name;
        // a null name then falls to the else branch.
        if ("custom".equals(mDatas.get(position).getName())) {
            holder.setText(R.id.tv_name, "自定义");
        } else {
            holder.setText(R.id.tv_name, mDatas.get(position).getName());
        }
    }
}

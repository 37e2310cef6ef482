/*
 * Shows one icon per LabelEntity, using its small mipmap id rather than the full-size one the
 * other label lists use.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.entitys.LabelEntity;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class IconAdapter extends BaseRecylerAdapter<LabelEntity> {


    public IconAdapter(Context context, List<LabelEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Each bind overwrites the image, so recycled rows never keep an old icon.
        holder.setImageResource(R.id.iv_icon, mDatas.get(position).getSmallMipmapId());

    }
}

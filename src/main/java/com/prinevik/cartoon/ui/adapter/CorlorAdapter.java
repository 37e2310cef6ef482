/*
 * Binds a list of color resource ids to CicleView swatches, resolving each id to an actual color
 * through the stored Context when a row is filled.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.widget.view.CicleView;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.List;

public class CorlorAdapter extends BaseRecylerAdapter<Integer> {

    private Context context;

    public CorlorAdapter(Context context, List<Integer> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        CicleView cicleView = holder.getView(R.id.cicleView);
        // Entries are resource ids rather than color values, so each one is resolved before it is
        // drawn.
        cicleView.setColor(ContextCompat.getColor(context, mDatas.get(position)));
    }
}

/*
 * Shows a list of strings as toggleable chips: strings in seSet get a purple background with white
 * text, and all others are grey. Selection is kept by value, not by position, so equal strings
 * share one state.
 */
package com.prinevik.cartoon.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.prinevik.cartoon.R;
import com.vtb.commonlibrary.base.BaseRecylerAdapter;
import com.vtb.commonlibrary.base.MyRecylerViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DateAdapter extends BaseRecylerAdapter<String> {

    private Context context;


    public DateAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    private Set<String> seSet = new HashSet<>();

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_name, mDatas.get(position));

        if (seSet.contains(mDatas.get(position))) {
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_rb_purple);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorWhiteFFF));
        } else {
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_rb_grey);
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorGrey938));
        }

    }


    /**
     * Replaces the whole selection without calling notifyDataSetChanged, so callers must refresh
     * the list themselves if rows are already shown.
     */
    public void setSe(List<String> list) {
        seSet.clear();
        seSet.addAll(list);
    }

    /**
     * Toggles one value: a selected entry is removed and an unselected one is added, then every
     * row is redrawn.
     */
    public void setSe(String string) {

        if (seSet.contains(string)) {
            seSet.remove(string);
        } else {
            seSet.add(string);
        }
        notifyDataSetChanged();


    }

    /**
     * Returns the live set, so changes made by callers affect rendering on the next redraw.
     */
    public Set<String> getSeSet() {
        return seSet;
    }
}

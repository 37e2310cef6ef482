package com.vtb.commonlibrary.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the same padding, in
 * pixels, around every item of a list.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(padding, padding, padding, padding);
    }
}

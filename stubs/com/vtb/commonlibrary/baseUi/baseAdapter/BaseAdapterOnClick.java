package com.vtb.commonlibrary.baseUi.baseAdapter;

import android.view.View;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): a click on one of a
 * list's or popup's views.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object object);
}

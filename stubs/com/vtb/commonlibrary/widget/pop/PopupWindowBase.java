package com.vtb.commonlibrary.widget.pop;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): only the listener
 * through which a popup hands its choice on.
 */
public class PopupWindowBase {

    public interface OnClickListener {
        void onClick(Object o);
    }
}

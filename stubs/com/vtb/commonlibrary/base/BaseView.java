package com.vtb.commonlibrary.base;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the view side of a
 * presenter contract.
 */
public interface BaseView {
    void hideLoading();
}

package com.vtb.commonlibrary.base;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the presenter type
 * that BaseActivity holds.
 */
public interface BasePresenter {
}

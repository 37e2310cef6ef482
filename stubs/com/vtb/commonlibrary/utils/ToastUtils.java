package com.vtb.commonlibrary.utils;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): hands the toast on to
 * utilcodex's ToastUtils.
 */
public class ToastUtils {

    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}

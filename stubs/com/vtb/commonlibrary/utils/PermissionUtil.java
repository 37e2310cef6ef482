package com.vtb.commonlibrary.utils;

import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): reads a permission
 * request's results.
 */
public class PermissionUtil {

    public static boolean hasAllPermissionGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

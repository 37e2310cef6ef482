package com.vtb.commonlibrary.widget.dialog;

import android.content.Context;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): shows the library's
 * dialogs.
 */
public class DialogUtil {

    public static void showConfirmRreceiptDialog(Context context, String message, ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog.show(context, message, listener);
    }
}

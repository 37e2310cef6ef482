package com.vtb.commonlibrary.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): a message with
 * confirm and cancel buttons.
 */
public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    static AlertDialog show(Context context, String message, final OnDialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> listener.confirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}

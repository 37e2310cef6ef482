package com.vtb.commonlibrary.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the first launch's
 * consent dialog, with links to the privacy policy and the user agreement.
 */
public class PermissionsDialog extends AlertDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, final Callback callback) {
        super(context);
        setTitle("隐私政策与用户协议");
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 24, 48, 0);
        TextView message = new TextView(context);
        message.setText("请阅读并同意隐私政策与用户协议后使用本应用。");
        layout.addView(message);
        layout.addView(link(context, "《隐私政策》", callback::onYinsi));
        layout.addView(link(context, "《用户协议》", callback::onXieyi));
        setView(layout);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> callback.onYes());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> callback.onNo());
    }

    private static TextView link(Context context, String text, Runnable onClick) {
        TextView link = new TextView(context);
        link.setText(text);
        link.setTextColor(0xFF1E88E5);
        link.setPadding(0, 16, 0, 16);
        link.setOnClickListener(v -> onClick.run());
        return link;
    }
}

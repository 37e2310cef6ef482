package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vtb.commonlibrary.utils.ToastUtils;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the feedback page.
 * The maker's feedback server can't be had, so a sent text goes nowhere.
 */
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText input = new EditText(this);
        input.setHint("请输入您的意见");
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            if (input.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请先输入内容");
                return;
            }
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
        layout.addView(input);
        layout.addView(send);
        setContentView(layout);
    }
}

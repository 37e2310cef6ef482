package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): shows the privacy
 * policy or the user agreement named by the extra "type", for the extras' company and app.
 */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        setTitle(title);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText("《" + getIntent().getStringExtra("replayAppName") + "》" + title + "\n\n"
                + getIntent().getStringExtra("replayCompanyName"));
        setContentView(text);
    }
}

package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): the about page,
 * naming the app.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(text);
    }
}

package com.vtb.commonlibrary.base;

import android.app.ActionBar;
import android.view.MenuItem;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): a BaseActivity whose
 * title and back arrow sit on the theme's action bar.
 */
public abstract class WrapperBaseActivity<P extends BasePresenter> extends BaseActivity<P> {

    protected void initToolBar(String title) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

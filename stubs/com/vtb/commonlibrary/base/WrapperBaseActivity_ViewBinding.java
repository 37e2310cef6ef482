package com.vtb.commonlibrary.base;

import android.view.View;

import butterknife.Unbinder;

/**
 * Stand-in for the maker's base library (com.vtb.commonlibrary, not served): WrapperBaseActivity
 * keeps its title on the action bar, so it has no views of its own to bind.
 */
public class WrapperBaseActivity_ViewBinding implements Unbinder {

  public WrapperBaseActivity_ViewBinding(WrapperBaseActivity target, View source) {
  }

  @Override
  public void unbind() {
  }
}

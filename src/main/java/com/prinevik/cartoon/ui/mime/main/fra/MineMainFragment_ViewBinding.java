/*
 * Connects MineMainFragment's six view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor fills every field at once. unbind nulls them and
 * can succeed only once per instance.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevik.cartoon.R;

public class MineMainFragment_ViewBinding implements Unbinder {
  private MineMainFragment target;

  public MineMainFragment_ViewBinding(MineMainFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type. The description
    // string names the field in that error message.
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_mine_message, "field 'llMessage'", LinearLayout.class);
    target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_mine_about_us, "field 'llAboutUs'", LinearLayout.class);
    target.llYinsi = Utils.findRequiredViewAsType(source, R.id.ll_mine_yinsi, "field 'llYinsi'", LinearLayout.class);
    target.llTiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_mine_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.container5 = Utils.findRequiredViewAsType(source, R.id.container5, "field 'container5'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MineMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.llMessage = null;
    target.llAboutUs = null;
    target.llYinsi = null;
    target.llTiaokuan = null;
    target.container = null;
    target.container5 = null;
  }
}

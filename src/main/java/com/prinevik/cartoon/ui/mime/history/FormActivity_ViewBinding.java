/*
 * Binds FormActivity's recycler field to the R.id.recycler view of its window, after the base
 * binding has done its part, and clears it again on unbind.
 */
package com.prinevik.cartoon.ui.mime.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prinevik.cartoon.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class FormActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private FormActivity target;

  public FormActivity_ViewBinding(FormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FormActivity_ViewBinding(FormActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;

    super.unbind();
  }
}

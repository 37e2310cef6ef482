/*
 * Connects JournalActivity's four view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup fails if the id is
 * missing or the view has a different type, and it names the field in the error message. unbind
 * nulls these fields before calling the parent's unbind.
 */
package com.prinevik.cartoon.ui.mime.journal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinevik.cartoon.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class JournalActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private JournalActivity target;

  public JournalActivity_ViewBinding(JournalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JournalActivity_ViewBinding(JournalActivity target, View source) {
    super(target, source);

    // The target is kept so unbind can clear the fields of the same activity.
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etJournal = Utils.findRequiredViewAsType(source, R.id.et_journal, "field 'etJournal'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding may be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvName = null;
    target.etJournal = null;
    target.tvOk = null;

    super.unbind();
  }
}

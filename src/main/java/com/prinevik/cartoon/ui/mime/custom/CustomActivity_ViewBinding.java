/*
 * Connects CustomActivity's annotated fields to views in its layout. The constructor looks up each
 * view by id, checks its type and assigns it to the matching field. unbind sets the same fields
 * back to null and allows only one call.
 */
package com.prinevik.cartoon.ui.mime.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.prinevik.cartoon.R;
import com.prinevik.cartoon.widget.view.CicleView;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class CustomActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private CustomActivity target;

  public CustomActivity_ViewBinding(CustomActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does,
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomActivity_ViewBinding(CustomActivity target, View source) {
    // The base class binds its own views before this class fills in the activity's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted field name identifies which binding failed.
    target.corlorRecycle = Utils.findRequiredViewAsType(source, R.id.recycler_corlor, "field 'corlorRecycle'", RecyclerView.class);
    target.icRecycle = Utils.findRequiredViewAsType(source, R.id.recycler_ic, "field 'icRecycle'", RecyclerView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rg'", RadioGroup.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_inptu_add, "field 'ivAdd'", ImageView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_inptu_reduce, "field 'ivReduce'", ImageView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.cicleView = Utils.findRequiredViewAsType(source, R.id.cicleView, "field 'cicleView'", CicleView.class);
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvCountName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomActivity target = this.target;
    // Clearing target here makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released along with the activity's layout.
    target.corlorRecycle = null;
    target.icRecycle = null;
    target.recyclerDate = null;
    target.rg = null;
    target.llDate = null;
    target.tvDate = null;
    target.etTitle = null;
    target.ivTitle = null;
    target.ivAdd = null;
    target.etCount = null;
    target.ivReduce = null;
    target.etContext = null;
    target.tvOk = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.cicleView = null;
    target.tvCountName = null;

    // The base class is unbound last, the reverse of the order used in the constructor.
    super.unbind();
  }
}

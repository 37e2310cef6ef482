/*
 * Assigns OneMainFragment's five view fields from the given fragment view and nulls them on
 * unbind. There is only the two-argument constructor, so the caller passes the fragment's inflated
 * view as the source. Each lookup throws if the layout lacks that id.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinevik.cartoon.R;

public class OneMainFragment_ViewBinding implements Unbinder {
  private OneMainFragment target;

  public OneMainFragment_ViewBinding(OneMainFragment target, View source) {
    this.target = target;

    target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.conAdd = Utils.findRequiredViewAsType(source, R.id.con_add, "field 'conAdd'", ConstraintLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OneMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.ivCalendar = null;
    target.ivReport = null;
    target.recycler = null;
    target.conAdd = null;
    target.container = null;
  }
}

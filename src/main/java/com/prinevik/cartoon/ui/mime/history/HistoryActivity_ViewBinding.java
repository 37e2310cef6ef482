/*
 * Looks up HistoryActivity's six views by id, in its window's decor view or in the given source,
 * and assigns them to the activity's fields after the base class has bound its own. unbind nulls
 * them so the activity no longer holds the views, then lets the base unbind.
 */
package com.prinevik.cartoon.ui.mime.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.prinevik.cartoon.R;
import com.vtb.commonlibrary.base.WrapperBaseActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class, so the layout must hold all six.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.calendarView = null;
    target.recycler = null;
    target.tvWarn = null;

    super.unbind();
  }
}

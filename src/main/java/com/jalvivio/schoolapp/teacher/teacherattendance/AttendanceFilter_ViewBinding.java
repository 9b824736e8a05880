/*
 * Connects an AttendanceFilter to its inflated layout. The constructor finds the four caption
 * TextViews and the two action rows in the source view, assigns the TextViews to the target's
 * fields, and routes row clicks to selectAll and unSelectAll. unbind reverses this once by
 * clearing the fields and listeners, and it throws if called again.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttendanceFilter_ViewBinding implements Unbinder {
  private AttendanceFilter target;

  private View view2131231421;

  private View view2131231436;

  @UiThread
  public AttendanceFilter_ViewBinding(final AttendanceFilter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted description names the field in that failure.
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", TextView.class);
    target.unselectAll = Utils.findRequiredViewAsType(source, R.id.unselectAll, "field 'unselectAll'", TextView.class);
    target.tv_caption1 = Utils.findRequiredViewAsType(source, R.id.tv_caption1, "field 'tv_caption1'", TextView.class);
    target.tv_caption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'tv_caption2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    view2131231421 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unSelectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above instead of
    // clearing everything twice.
    this.target = null;

    target.selectAll = null;
    target.unselectAll = null;
    target.tv_caption1 = null;
    target.tv_caption2 = null;

    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
  }
}

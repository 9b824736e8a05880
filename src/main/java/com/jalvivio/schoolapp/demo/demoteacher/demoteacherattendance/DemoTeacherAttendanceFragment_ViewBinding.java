/*
 * Connects the attendance fragment's fields and its change-date click to views under a root view
 * the caller supplies, and undoes both on unbind. The constructor looks up every field view, then
 * installs a listener on the change-date view that forwards to changeDateClick; unbind nulls the
 * fields, detaches that listener and drops the saved view. Unbind works once per instance.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

public class DemoTeacherAttendanceFragment_ViewBinding implements Unbinder {
  private DemoTeacherAttendanceFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View changeDateView;

  @UiThread
  public DemoTeacherAttendanceFragment_ViewBinding(final DemoTeacherAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another class; the quoted text names
    // the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.demo_date_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.demo_chart_present_percent = Utils.findRequiredViewAsType(source, R.id.demo_chart_present_percent, "field 'demo_chart_present_percent'", FitChart.class);
    target.demo_tv_present_percent = Utils.findRequiredViewAsType(source, R.id.demo_tv_present_percent, "field 'demo_tv_present_percent'", TextView.class);
    target.demo_error_view = Utils.findRequiredViewAsType(source, R.id.demo_error_view, "field 'demo_error_view'", CustomErrorView.class);
    target.demo_tv_total_count = Utils.findRequiredViewAsType(source, R.id.demo_tv_total_count, "field 'demo_tv_total_count'", TextView.class);
    target.thismonth = Utils.findRequiredViewAsType(source, R.id.demo_thisMonth, "field 'thismonth'", TextView.class);
    target.demo_tv_absent_count = Utils.findRequiredViewAsType(source, R.id.demo_tv_absent_count, "field 'demo_tv_absent_count'", TextView.class);
    target.demo_tv_present_count = Utils.findRequiredViewAsType(source, R.id.demo_tv_present_count, "field 'demo_tv_present_count'", TextView.class);
    target.demo_layout_content = Utils.findRequiredViewAsType(source, R.id.demo_layout_content, "field 'demo_layout_content'", LinearLayout.class);
    // The quoted text names the handler method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.demo_changeDate, "method 'changeDateClick'");
    changeDateView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor argument, so the listener keeps its own reference to the
        // fragment until it is removed.
        target.changeDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoTeacherAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.demo_chart_present_percent = null;
    target.demo_tv_present_percent = null;
    target.demo_error_view = null;
    target.demo_tv_total_count = null;
    target.thismonth = null;
    target.demo_tv_absent_count = null;
    target.demo_tv_present_count = null;
    target.demo_layout_content = null;

    // Removing the listener stops the view from holding the fragment through it.
    changeDateView.setOnClickListener(null);
    changeDateView = null;
  }
}

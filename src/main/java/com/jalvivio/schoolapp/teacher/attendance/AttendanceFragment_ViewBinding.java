/*
 * Connects AttendanceFragment's annotated fields and click handlers to views of its inflated
 * layout. The constructor finds each required id, checks its type and assigns eleven fields on the
 * target. It gives changeDate and card_take_attendance click listeners that forward to
 * changeDateClick and takeAttendance, and keeps those two views so unbind can detach them. unbind
 * nulls the fields, removes both listeners and throws if called twice.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

public class AttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AttendanceFragment target;

  /**
   * Both views have click handlers but no fields in the fragment, so only the binding holds them.
   */
  private View changeDateView;
  private View takeAttendanceView;

  @UiThread
  public AttendanceFragment_ViewBinding(final AttendanceFragment target, View source) {
    this.target = target;

    View view;
    // The field name differs from its layout id, date_recyclerview. The description string uses
    // the field name for error messages.
    view = Utils.findRequiredView(source, R.id.date_recyclerview, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.date_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The layout id is thisMonth but the field is thismonth. Renaming either side requires
    // matching changes in the fragment's annotation.
    view = Utils.findRequiredView(source, R.id.thisMonth, "field 'thismonth'");
    target.thismonth = Utils.castView(view, R.id.thisMonth, "field 'thismonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
    target.tv_total_count = Utils.castView(view, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_absent_count, "field 'tv_absent_count'");
    target.tv_absent_count = Utils.castView(view, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_present_count, "field 'tv_present_count'");
    target.tv_present_count = Utils.castView(view, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_content = Utils.castView(view, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = Utils.castView(view, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.error_view, "field 'error_view'");
    target.error_view = Utils.castView(view, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    view = Utils.findRequiredView(source, R.id.chart_present_percent, "field 'chart_present_percent'");
    target.chart_present_percent = Utils.castView(view, R.id.chart_present_percent, "field 'chart_present_percent'", FitChart.class);
    view = Utils.findRequiredView(source, R.id.tv_present_percent, "field 'tv_present_percent'");
    target.tv_present_percent = Utils.castView(view, R.id.tv_present_percent, "field 'tv_present_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swiper, "field 'swiper'");
    target.swiper = Utils.castView(view, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // changeDate has only a method binding, so no cast to a view type is needed.
    view = Utils.findRequiredView(source, R.id.changeDate, "method 'changeDateClick'");
    changeDateView = view;
    // Debouncing stops a fast double tap from launching the month picker twice for request code
    // 100.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_take_attendance, "method 'takeAttendance'");
    takeAttendanceView = view;
    // Debouncing also stops a double tap from starting the location or GPS screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragment target = this.target;
    // Unbinding twice throws rather than dereferencing the listener views after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment after its view is torn down.
    target.recyclerView = null;
    target.thismonth = null;
    target.tv_total_count = null;
    target.tv_absent_count = null;
    target.tv_present_count = null;
    target.layout_content = null;
    target.progress = null;
    target.error_view = null;
    target.chart_present_percent = null;
    target.tv_present_percent = null;
    target.swiper = null;

    // Clearing the listeners removes their captured reference to the fragment.
    changeDateView.setOnClickListener(null);
    changeDateView = null;
    takeAttendanceView.setOnClickListener(null);
    takeAttendanceView = null;
  }
}

/*
 * Connects a ParentAttendanceRv to its layout. The constructor finds each required view by id,
 * stores it on the holder, and gives the view-all button a click listener that calls
 * openAttendance. unbind reverses this by nulling the fields and detaching the listener, and it
 * can run only once.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.github.mikephil.charting.charts.PieChart;

public class ParentAttendanceRv_ViewBinding implements Unbinder {
  private ParentAttendanceRv target;

  /**
   * Held here so that unbind can detach the click listener without going through the holder's
   * cleared fields.
   */
  private View btnViewAllAttendanceView;

  @UiThread
  public ParentAttendanceRv_ViewBinding(final ParentAttendanceRv target, View source) {
    this.target = target;

    View view;
    target.overallattendancetxt = Utils.findRequiredViewAsType(source, R.id.overallattendancetxt, "field 'overallattendancetxt'", TextView.class);
    target.thismthoverallattendancesummary = Utils.findRequiredViewAsType(source, R.id.thismthoverallattendancesummary, "field 'thismthoverallattendancesummary'", TextView.class);
    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_today_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_today_attendance_status, "field 'tv_today_attendance_status'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The button is first fetched as a plain View, so one reference serves both the typed field
    // and the listener. The message names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_view_all_attendance, "field 'btn_view_all_attendance' and method 'openAttendance'");
    // castView throws if the view found under this id is not a Button.
    target.btn_view_all_attendance = Utils.castView(view, R.id.btn_view_all_attendance, "field 'btn_view_all_attendance'", Button.class);
    btnViewAllAttendanceView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
    // previous click, so a fast double tap starts the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so it can still reach the holder after
        // this.target is cleared.
        target.openAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAttendanceRv target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overallattendancetxt = null;
    target.thismthoverallattendancesummary = null;
    target.pie_chart = null;
    target.tv_percent = null;
    target.tv_today_attendance_status = null;
    target.recyclerview = null;
    target.btn_view_all_attendance = null;

    // Detaching matters here because otherwise a click after unbind would still call
    // openAttendance on the captured holder.
    btnViewAllAttendanceView.setOnClickListener(null);
    btnViewAllAttendanceView = null;
  }
}

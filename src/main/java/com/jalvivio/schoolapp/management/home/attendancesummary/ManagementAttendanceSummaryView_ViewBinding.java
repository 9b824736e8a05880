/*
 * Connects the attendance summary view's widget fields to views looked up by resource id inside
 * the given root view, and sends taps on the attendance button to the target's
 * onAttendanceButtonClicked. The constructor fills every field the target reads, so it has to run
 * before the target touches them. unbind undoes this by setting each bound field to null and
 * removing the button's click listener. It works only once, because a second call finds the target
 * already cleared and throws.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class ManagementAttendanceSummaryView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind runs. When it is null, the bindings have already been
   * cleared.
   */
  private ManagementAttendanceSummaryView target;

  /**
   * Keeps the button's root view so that unbind can take its click listener off again, even after
   * the target's own field has been set to null.
   */
  private View attendanceButtonView;

  @UiThread
  public ManagementAttendanceSummaryView_ViewBinding(
      final ManagementAttendanceSummaryView target, View source) {
    this.target = target;

    View view;
    target.wholeschoolattendanceReportTxt = Utils.findRequiredViewAsType(source,
            R.id.wholeschoolattendanceReportTxt, "field 'wholeschoolattendanceReportTxt'", TextView.class);
    target.attendanceTxt = Utils.findRequiredViewAsType(source,
            R.id.attendanceTxt, "field 'attendanceTxt'", TextView.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source,
            R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.attendanceReport = Utils.findRequiredViewAsType(source,
            R.id.attendanceReport, "field 'attendanceReport'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source,
            R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source,
            R.id.tv_status, "field 'tv_status'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source,
            R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Looks the button up as a plain View first, because the same view serves both as the
    // btn_attendance field and as the place the click handler is attached. The description string
    // names both uses, so a missing id gives a clear error message.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'onAttendanceButtonClicked'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance,
            "field 'btn_attendance'", Button.class);
    attendanceButtonView = view;
    // The debouncing listener drops taps that come in quick succession, so one rapid double tap
    // does not call onAttendanceButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttendanceButtonClicked();
      }
    });
    target.card_view_all = Utils.findRequiredViewAsType(source,
            R.id.card_view_all, "field 'card_view_all'", CardView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source,
            R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source,
            R.id.fitchart, "field 'fitchart'", FitChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceSummaryView target = this.target;
    // Taking the target and then clearing the field makes a repeated unbind fail loudly instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholeschoolattendanceReportTxt = null;
    target.attendanceTxt = null;
    target.tv_attendance_percent = null;
    target.attendanceReport = null;
    target.tv_total_students = null;
    target.tv_status = null;
    target.recyclerview = null;
    target.btn_attendance = null;
    target.card_view_all = null;
    target.tv_view_all = null;
    target.fitchart = null;

    // Removing the listener lets the view stop holding a reference to the target through the
    // anonymous click handler.
    attendanceButtonView.setOnClickListener(null);
    attendanceButtonView = null;
  }
}

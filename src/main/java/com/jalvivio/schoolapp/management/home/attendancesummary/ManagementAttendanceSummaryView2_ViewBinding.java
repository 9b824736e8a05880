/*
 * Connects the staff summary row's fields to views found by id inside the row's item view, and
 * routes attendance button clicks to onAttendanceButtonClicked. Each lookup is required, so a
 * layout missing one of these ids fails at bind time. unbind clears every field and the button's
 * listener, and may be called only once.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class ManagementAttendanceSummaryView2_ViewBinding implements Unbinder {
  private ManagementAttendanceSummaryView2 target;

  /**
   * Kept separately from the field so unbind can detach the click listener.
   */
  private View view2131230803;

  @UiThread
  public ManagementAttendanceSummaryView2_ViewBinding(final ManagementAttendanceSummaryView2 target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.totalstaffTxt = Utils.findRequiredViewAsType(source, R.id.tv_total_staff, "field 'totalstaffTxt'", TextView.class);
    target.presentTxt = Utils.findRequiredViewAsType(source, R.id.tv_present_staff, "field 'presentTxt'", TextView.class);
    target.absentTxt = Utils.findRequiredViewAsType(source, R.id.tv_absent_staff, "field 'absentTxt'", TextView.class);
    target.fitChart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitChart'", FitChart.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    // The button is looked up once, then used both as the field value and as the click source.
    view2131230803 = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'onAttendanceButtonClicked'");
    // castView checks that the found view is a Button before it is assigned.
    target.btn_attendance = Utils.castView(view2131230803, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    // A debouncing listener, so a burst of taps does not open the staff screen several times.
    view2131230803.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttendanceButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceSummaryView2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.totalstaffTxt = null;
    target.presentTxt = null;
    target.absentTxt = null;
    target.fitChart = null;
    target.tv_attendance_percent = null;
    target.btn_attendance = null;

    // Detaching the listener stops the button from calling back into a row whose fields are now
    // null.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
  }
}

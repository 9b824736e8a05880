/*
 * Connects each view field of TeacherAttendanceView to its view inside the given item view, and
 * connects the take-attendance button to openAttendance. The constructor performs all lookups at
 * once, each by id with a cast to the field's type. unbind later nulls every field and removes the
 * click listener, and it may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class TeacherAttendanceView_ViewBinding implements Unbinder {
  private TeacherAttendanceView target;

  /**
   * Kept so unbind can detach the click listener after the target's button field has been cleared.
   */
  private View btnAttendanceView;

  @UiThread
  public TeacherAttendanceView_ViewBinding(final TeacherAttendanceView target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception naming the field description if the id is absent
    // from the layout or the view has another type, so a layout change shows up at bind time.
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.attendanceTxt = Utils.findRequiredViewAsType(source, R.id.attendanceTxt, "field 'attendanceTxt'", TextView.class);
    target.attendance_report = Utils.findRequiredViewAsType(source, R.id.attendanceReport, "field 'attendance_report'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    // The button is looked up as a plain View first because it serves both as the field's value
    // and as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'openAttendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btnAttendanceView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls openAttendance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    target.alertimg = Utils.findRequiredViewAsType(source, R.id.alertimg, "field 'alertimg'", ImageView.class);
    target.cell_caption = Utils.findRequiredViewAsType(source, R.id.wholeschoolattendanceReportTxt, "field 'cell_caption'", TextView.class);
    target.attrelative = Utils.findRequiredViewAsType(source, R.id.tvattendancestatusrelativelayout, "field 'attrelative'", CardView.class);
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above and throw.
    this.target = null;

    target.tv_attendance_percent = null;
    target.attendanceTxt = null;
    target.attendance_report = null;
    target.tv_total_students = null;
    target.recyclerview = null;
    target.tv_attendance_status = null;
    target.btn_attendance = null;
    target.fitchart = null;
    target.alertimg = null;
    target.cell_caption = null;
    target.attrelative = null;
    target.card_view_all = null;

    btnAttendanceView.setOnClickListener(null);
    btnAttendanceView = null;
  }
}

/*
 * Connects a StaffAttendanceReportView to its row layout. The constructor looks up each view by id
 * inside the given row and stores it in the holder's fields, and unbind clears those fields again.
 * Every lookup is required, so a missing id or a view of another type fails at construction with
 * an error naming the field.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceReportView_ViewBinding implements Unbinder {
  private StaffAttendanceReportView target;

  @UiThread
  public StaffAttendanceReportView_ViewBinding(StaffAttendanceReportView target, View source) {
    this.target = target;

    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.tv_present_days = Utils.findRequiredViewAsType(source, R.id.tv_present_days, "field 'tv_present_days'", TextView.class);
    target.tv_absent_days = Utils.findRequiredViewAsType(source, R.id.tv_absent_days, "field 'tv_absent_days'", TextView.class);
    target.tv_leaves = Utils.findRequiredViewAsType(source, R.id.tv_leaves, "field 'tv_leaves'", TextView.class);
    target.card_row = Utils.findRequiredViewAsType(source, R.id.card_row, "field 'card_row'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceReportView target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the holder's references to the row's views.
    target.img_staff = null;
    target.tv_staff_name = null;
    target.tv_present_days = null;
    target.tv_absent_days = null;
    target.tv_leaves = null;
    target.card_row = null;
  }
}

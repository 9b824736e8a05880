/*
 * Finds the holder's three views by id and assigns them to its fields, then clears those fields on
 * unbind. Unbind may run only once for each binding.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssignAttendanceRVView_ViewBinding implements Unbinder {
  private AssignAttendanceRVView target;

  @UiThread
  public AssignAttendanceRVView_ViewBinding(AssignAttendanceRVView target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field if the layout lacks the id or
    // holds the wrong view type.
    target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
    target.view_current = Utils.findRequiredView(source, R.id.view_current, "field 'view_current'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignAttendanceRVView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.tv_studentname = null;
    target.img_student = null;
    target.view_current = null;
  }
}

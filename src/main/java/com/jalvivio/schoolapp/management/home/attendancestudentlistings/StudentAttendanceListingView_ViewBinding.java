/*
 * Assigns the photo, name, roll and status views into the holder's fields at construction. Each
 * lookup fails through Utils.findRequiredViewAsType if its id is absent or the view is of another
 * type. The first unbind clears target, so unbind can run only once.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the student cell's four views from the item root. unbind nulls them.
 */
public class StudentAttendanceListingView_ViewBinding implements Unbinder {
  private StudentAttendanceListingView target;

  @UiThread
  public StudentAttendanceListingView_ViewBinding(StudentAttendanceListingView target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message.
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
    target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
    target.tv_roll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tv_roll'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAttendanceListingView target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_student = null;
    target.tv_studentname = null;
    target.tv_roll = null;
    target.img_status = null;
  }
}

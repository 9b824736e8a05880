/*
 * Attaches AttendanceTypeChooserActivity's three click handlers to the back control and the two
 * attendance cards. It binds no fields, only listeners. Each clicked view is kept in a field so
 * unbind can detach its listener later. The one-argument constructor searches from the window's
 * decor view. The base binding runs first on construction and last on unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AttendanceTypeChooserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceTypeChooserActivity target;

  private View view2131231759;

  private View view2131230844;

  private View view2131230842;

  @UiThread
  public AttendanceTypeChooserActivity_ViewBinding(AttendanceTypeChooserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceTypeChooserActivity_ViewBinding(final AttendanceTypeChooserActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for all three lookups. Each result is saved to its own field
    // before the next lookup overwrites it.
    View view;
    // Required lookup: a missing view throws with a message naming the click method it was meant
    // for.
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'closeActivity'");
    view2131231759 = view;
    // The debouncing listener ignores rapid repeat taps, so one double tap does not open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_attendance_students, "method 'openStudentAttendance'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStudentAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_attendance_staff, "method 'openStaffAttendance'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openStaffAttendance();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target field directly. A second unbind call still throws because of
    // this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops the reference to the activity held by each anonymous listener.
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;

    super.unbind();
  }
}

/*
 * Wires the two option views of the verify sheet to verifyCheckins and verifyCheckouts through
 * debouncing click listeners, which drop a repeat tap that arrives before clicks are re-enabled.
 * Each view is kept so that unbind can detach its listener. unbind works once and throws if called
 * again.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class StaffAttendanceVerifyOptionsFragment_ViewBinding implements Unbinder {
  private StaffAttendanceVerifyOptionsFragment target;

  private View view2131232123;

  private View view2131232124;

  @UiThread
  public StaffAttendanceVerifyOptionsFragment_ViewBinding(
      final StaffAttendanceVerifyOptionsFragment target, View source) {
    this.target = target;

    View view;
    // A missing option id fails the bind with an exception naming the method it was meant for.
    view = Utils.findRequiredView(source, R.id.v_checkins, "method 'verifyCheckins'");
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCheckins();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_checkouts, "method 'verifyCheckouts'");
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCheckouts();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the references from the option views back to the fragment.
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
  }
}

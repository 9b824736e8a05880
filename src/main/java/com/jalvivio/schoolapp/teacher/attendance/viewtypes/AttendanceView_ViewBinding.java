/*
 * Connects an AttendanceView's caldate and card_bg fields to the views with ids tv_calendar_date
 * and card_bg inside the row view. unbind clears those fields again.
 */
package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttendanceView_ViewBinding implements Unbinder {
  private AttendanceView target;

  @UiThread
  public AttendanceView_ViewBinding(AttendanceView target, View view) {
    this.target = target;

    // If either view is missing or has the wrong type, the lookup throws and names the field in
    // its message.
    target.caldate = Utils.findRequiredViewAsType(view, R.id.tv_calendar_date, "field 'caldate'", TextView.class);
    target.card_bg = Utils.findRequiredViewAsType(view, R.id.card_bg, "field 'card_bg'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caldate = null;
    target.card_bg = null;
  }
}

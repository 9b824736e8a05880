/*
 * Binds the row_heading TextView found in the source view to the attendance chart holder's
 * tv_heading field, and clears that field on unbind.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttendanceChartView_ViewBinding implements Unbinder {
  private AttendanceChartView target;

  @UiThread
  public AttendanceChartView_ViewBinding(AttendanceChartView target, View source) {
    this.target = target;

    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.row_heading, "field 'tv_heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceChartView target = this.target;
    // unbind works once only: a second call finds target null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_heading = null;
  }
}

/*
 * Binds DemoAttendanceView's chart and label fields to views found by id in a source view, and
 * sets them to null in unbind. The required lookups fail in the constructor when an id is absent
 * or the view has another type.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class DemoAttendanceView_ViewBinding implements Unbinder {
  private DemoAttendanceView target;

  @UiThread
  public DemoAttendanceView_ViewBinding(DemoAttendanceView target, View source) {
    this.target = target;

    target.fitChart = Utils.findRequiredViewAsType(source, R.id.demo_fitchart, "field 'fitChart'", FitChart.class);
    target.demo_tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.demo_tv_attendance_percent, "field 'demo_tv_attendance_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoAttendanceView target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fitChart = null;
    target.demo_tv_attendance_percent = null;
  }
}

/*
 * Binds the row_heading TextView found in the source view to the daily schedule holder's
 * tv_heading field, and nulls that field on unbind.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DailyScheduleView_ViewBinding implements Unbinder {
  private DailyScheduleView target;

  @UiThread
  public DailyScheduleView_ViewBinding(DailyScheduleView target, View source) {
    this.target = target;

    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.row_heading, "field 'tv_heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyScheduleView target = this.target;
    // A second unbind sees target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_heading = null;
  }
}

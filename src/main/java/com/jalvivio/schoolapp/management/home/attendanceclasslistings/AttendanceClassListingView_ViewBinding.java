/*
 * Finds each row view by id inside the item view and assigns it to the matching field of the row
 * holder. unbind clears those fields and throws if called a second time.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.txusballesteros.widgets.FitChart;

public class AttendanceClassListingView_ViewBinding implements Unbinder {
  private AttendanceClassListingView target;

  @UiThread
  public AttendanceClassListingView_ViewBinding(AttendanceClassListingView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // naming the field in the message.
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.classTxt = Utils.findRequiredViewAsType(source, R.id.classTxt, "field 'classTxt'", TextView.class);
    target.view_present = Utils.findRequiredViewAsType(source, R.id.view_present, "field 'view_present'", CircleLabelValueView.class);
    target.view_absent = Utils.findRequiredViewAsType(source, R.id.view_absent, "field 'view_absent'", CircleLabelValueView.class);
    target.view_total = Utils.findRequiredViewAsType(source, R.id.view_total, "field 'view_total'", CircleLabelValueView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceClassListingView target = this.target;
    // Clearing the target first means a second call fails here and does not touch the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class = null;
    target.classTxt = null;
    target.view_present = null;
    target.view_absent = null;
    target.view_total = null;
    target.chart = null;
    target.tv_percentage = null;
  }
}

/*
 * Binds a ReportTitleView to its inflated row by looking up the heading TextView by resource id.
 * unbind clears that reference so the holder no longer points at the view. Each binding instance
 * can be unbound only once.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ReportTitleView_ViewBinding implements Unbinder {
  private ReportTitleView target;

  @UiThread
  public ReportTitleView_ViewBinding(ReportTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so a layout change fails here rather than later in setupviews.
    target.tv_exportedfile_heading = Utils.findRequiredViewAsType(source, R.id.tv_exportedfile_heading, "field 'tv_exportedfile_heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTitleView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exportedfile_heading = null;
  }
}

/*
 * Wires the four TextView fields of a TableDataView to the views with matching ids in the row
 * layout, and clears them again on unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TableDataView_ViewBinding implements Unbinder {
  private TableDataView target;

  @UiThread
  public TableDataView_ViewBinding(TableDataView target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent or the view has the wrong type, so a
    // broken layout shows up when the row is created.
    target.tv_file_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_file_staff_name, "field 'tv_file_staff_name'", TextView.class);
    target.tv_file_staff_present = Utils.findRequiredViewAsType(source, R.id.tv_file_staff_present, "field 'tv_file_staff_present'", TextView.class);
    target.tv_file_staff_absent = Utils.findRequiredViewAsType(source, R.id.tv_file_staff_absent, "field 'tv_file_staff_absent'", TextView.class);
    target.tv_file_staff_leave = Utils.findRequiredViewAsType(source, R.id.tv_file_staff_leave, "field 'tv_file_staff_leave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes any later unbind call hit the check
    // below and throw. After that, all four view references on the holder are released.
    TableDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_file_staff_name = null;
    target.tv_file_staff_present = null;
    target.tv_file_staff_absent = null;
    target.tv_file_staff_leave = null;
  }
}

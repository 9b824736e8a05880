/*
 * Binds the four title TextViews of a TableTitleView and releases them on unbind. The layout ids
 * drop the field's tv_ prefix, for example staff_name_title is stored in tv_staff_name_title. This
 * binding must be kept in step with the @BindView ids in TableTitleView.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TableTitleView_ViewBinding implements Unbinder {
  private TableTitleView target;

  @UiThread
  public TableTitleView_ViewBinding(TableTitleView target, View source) {
    this.target = target;

    // The description string names the Java field, so a missing-view error points at
    // tv_staff_name_title even though the id searched is staff_name_title.
    target.tv_staff_name_title = Utils.findRequiredViewAsType(source, R.id.staff_name_title, "field 'tv_staff_name_title'", TextView.class);
    target.tv_staff_present_title = Utils.findRequiredViewAsType(source, R.id.staff_present_title, "field 'tv_staff_present_title'", TextView.class);
    target.tv_staff_absent_title = Utils.findRequiredViewAsType(source, R.id.staff_absent_title, "field 'tv_staff_absent_title'", TextView.class);
    target.tv_staff_leave_title = Utils.findRequiredViewAsType(source, R.id.staff_leave_title, "field 'tv_staff_leave_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first unbind the target is gone, and any later call throws IllegalStateException.
    TableTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_staff_name_title = null;
    target.tv_staff_present_title = null;
    target.tv_staff_absent_title = null;
    target.tv_staff_leave_title = null;
  }
}

/*
 * Binds the report activity's tab strip, pager and export button by view ID, and routes taps on
 * the export and back views to exportData and takeMeBack through debouncing listeners. The tapped
 * views are kept in fields so that unbind can detach their listeners before it clears the bound
 * fields and hands off to the base binding.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AttendanceReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceReportActivity target;

  private View view2131231257;

  private View view2131231760;

  @UiThread
  public AttendanceReportActivity_ViewBinding(AttendanceReportActivity target) {
    // With only the activity given, the window's decor view is the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceReportActivity_ViewBinding(final AttendanceReportActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.attendance_report_tab, "field 'tabs'", TabLayout.class);
    target.attendance_report_viewpager = Utils.findRequiredViewAsType(source, R.id.attendance_report_viewpager, "field 'attendance_report_viewpager'", ViewPager.class);
    // One lookup serves both the export_image field and its click handler; a missing view fails
    // here with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_export, "field 'export_image' and method 'exportData'");
    target.export_image = Utils.castView(view, R.id.img_export, "field 'export_image'", TextView.class);
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportData();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'takeMeBack'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeMeBack();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceReportActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.attendance_report_viewpager = null;
    target.export_image = null;

    view2131231257.setOnClickListener(null);
    view2131231257 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;

    super.unbind();
  }
}

/*
 * Wires StaffIndividualAttendanceReportActivity to its layout, on top of the base activity
 * binding. The constructor first lets the base class bind its share, then looks up each annotated
 * view by id and assigns it into the activity's fields. It also attaches debouncing click
 * listeners that call closeActivity and changeDateClick. unbind reverses this: it clears the
 * fields, removes both click listeners and finally delegates to the base unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffIndividualAttendanceReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffIndividualAttendanceReportActivity target;

  /**
   * Kept so unbind can detach the listener that calls closeActivity.
   */
  private View view2131231760;

  /**
   * Kept so unbind can detach the listener that calls changeDateClick.
   */
  private View view2131230903;

  @UiThread
  public StaffIndividualAttendanceReportActivity_ViewBinding(StaffIndividualAttendanceReportActivity target) {
    // With no explicit root, the activity's window decor view is searched, and it contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffIndividualAttendanceReportActivity_ViewBinding(final StaffIndividualAttendanceReportActivity target,
      View source) {
    // The base class binds its share before this class binds its own fields.
    super(target, source);

    this.target = target;

    // Reused for the two click-target lookups that follow.
    View view;
    target.tv_present_count = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
    target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
    target.tv_leave_count = Utils.findRequiredViewAsType(source, R.id.tv_leave_count, "field 'tv_leave_count'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.date_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", FitChart.class);
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
    // Looked up as a plain View, so no type check is made for this field.
    target.view_background = Utils.findRequiredView(source, R.id.view_background, "field 'view_background'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_yearmonth = Utils.findRequiredViewAsType(source, R.id.thisyearmonth, "field 'tv_yearmonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    // The debouncing listener drops taps that follow another tap too closely, so a quick double
    // tap triggers closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeDate, "method 'changeDateClick'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDateClick();
      }
    });
  }

  @Override
  public void unbind() {
    StaffIndividualAttendanceReportActivity target = this.target;
    // Clearing twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_present_count = null;
    target.tv_absent_count = null;
    target.tv_leave_count = null;
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.chart = null;
    target.img_staff = null;
    target.img_background = null;
    target.view_background = null;
    target.tv_name = null;
    target.tv_yearmonth = null;

    // Removing the listeners ends the views' hold on closures that reference the activity.
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;

    // Base bindings are released last, after this class's fields and listeners.
    super.unbind();
  }
}

/*
 * Links the fragment's fields and click handlers to the views of its inflated layout, then later
 * undoes that link. The constructor looks up each view by id, checks it against the field's type
 * and stores it on the fragment. Four views also get click listeners that call the fragment's
 * handler methods. Those four views are kept in fields here so unbind can remove their listeners.
 * unbind clears every bound field and works only once; a second call throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeFragment1_ViewBinding implements Unbinder {
  private TeacherHomeFragment1 target;

  /**
   * Kept only so unbind can detach the click listener; the same applies to the three View fields
   * below.
   */
  private View layoutAttendanceView;

  private View tvViewMoreView;

  private View btnAttendanceView;

  private View layoutTodayClassView;

  @UiThread
  public TeacherHomeFragment1_ViewBinding(final TeacherHomeFragment1 target, View view) {
    this.target = target;

    View view1;
    // The lookup is strict: if the id is absent or the view has another type it throws, and the
    // quoted text names the field in that error.
    target.recycler_today_class = Utils.findRequiredViewAsType(view, R.id.recycler_today_class,
        "field 'recycler_today_class'", RecyclerView.class);
    target.present_label = Utils.findRequiredViewAsType(view, R.id.view_present, "field 'present_label'", CircleLabelValueView.class);
    target.absent_label = Utils.findRequiredViewAsType(view, R.id.view_absent, "field 'absent_label'", CircleLabelValueView.class);
    target.total_label = Utils.findRequiredViewAsType(view, R.id.view_total, "field 'total_label'", CircleLabelValueView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(view, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    target.layout_take_attendance = Utils.findRequiredViewAsType(view, R.id.layout_take_attendance, "field 'layout_take_attendance'", RelativeLayout.class);
    // One view serves both as the layout_attendance_taken field and as the click target for
    // openAttendance, so it is found once and then cast.
    view1 = Utils.findRequiredView(view, R.id.layout_attendance, "field 'layout_attendance_taken' and method 'openAttendance'");
    target.layout_attendance_taken = Utils.castView(view1, R.id.layout_attendance, "field 'layout_attendance_taken'", RelativeLayout.class);
    layoutAttendanceView = view1;
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so a double tap does not open two screens.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    target.routine_loader = Utils.findRequiredViewAsType(view, R.id.class_loader, "field 'routine_loader'", AVLoadingIndicatorView.class);
    target.error_class_routine = Utils.findRequiredViewAsType(view, R.id.error_class_routine, "field 'error_class_routine'", CustomErrorView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(view, R.id.recycler_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(view, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(view, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
    target.tv_attendance_report = Utils.findRequiredViewAsType(view, R.id.tv_attendance_report, "field 'tv_attendance_report'", TextView.class);
    target.tv_today_class = Utils.findRequiredViewAsType(view, R.id.tv_today_class, "field 'tv_today_class'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.tv_view_more, "field 'tv_view_more' and method 'viewMoreSchedule'");
    target.tv_view_more = Utils.castView(view1, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    tvViewMoreView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreSchedule();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(view, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.btn_attendance, "field 'btn_attendance' and method 'attendance'");
    target.btn_attendance = Utils.castView(view1, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btnAttendanceView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    // layout_today_class has no field, only a handler, so it is found just to attach the listener
    // that opens the routine page.
    view1 = Utils.findRequiredView(view, R.id.layout_today_class, "method 'openTeacherRoutinePage'");
    layoutTodayClassView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeacherRoutinePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeFragment1 target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbind cannot run a second time even if a later step throws.
    this.target = null;

    // Nulling every field drops the fragment's references to views that are being torn down.
    target.recycler_today_class = null;
    target.present_label = null;
    target.absent_label = null;
    target.total_label = null;
    target.tv_attendance_status = null;
    target.layout_take_attendance = null;
    target.layout_attendance_taken = null;
    target.routine_loader = null;
    target.error_class_routine = null;
    target.recyclerView_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
    target.tv_attendance_report = null;
    target.tv_today_class = null;
    target.tv_view_more = null;
    target.tv_notice = null;
    target.tv_view_all = null;
    target.btn_attendance = null;

    // The listeners hold the fragment through target, so each is removed before its view reference
    // is dropped.
    layoutAttendanceView.setOnClickListener(null);
    layoutAttendanceView = null;
    tvViewMoreView.setOnClickListener(null);
    tvViewMoreView = null;
    btnAttendanceView.setOnClickListener(null);
    btnAttendanceView = null;
    layoutTodayClassView.setOnClickListener(null);
    layoutTodayClassView = null;
  }
}

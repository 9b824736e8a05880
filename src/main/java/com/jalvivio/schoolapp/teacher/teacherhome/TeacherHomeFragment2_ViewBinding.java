/*
 * Connects TeacherHomeFragment2's view fields and click methods to the layout: the constructor
 * looks up each view by id, assigns it to the fragment, and attaches listeners that call
 * openAttendance, viewMoreSchedule, attendance and openTeacherRoutinePage. The clickable views are
 * kept in their own fields so unbind can detach their listeners later. unbind nulls every view
 * field and the stored target, and a second call fails.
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
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TeacherHomeFragment2 target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View layoutAttendance;

  private View tvMore;

  private View btnAttendance;

  private View layoutTodayClass;

  @UiThread
  public TeacherHomeFragment2_ViewBinding(final TeacherHomeFragment2 target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from the layout or the view has the wrong type, so a
    // layout change surfaces here at bind time.
    target.recycler_today_class = Utils.findRequiredViewAsType(source, R.id.recycler_today_class, "field 'recycler_today_class'", RecyclerView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.layout_take_attendance = Utils.findRequiredViewAsType(source, R.id.layout_take_attendance, "field 'layout_take_attendance'", RelativeLayout.class);
    // Looked up once and then cast, because this view supplies both a field and a click method.
    view = Utils.findRequiredView(source, R.id.layout_attendance, "field 'layout_attendance_taken' and method 'openAttendance'");
    target.layout_attendance_taken = Utils.castView(view, R.id.layout_attendance, "field 'layout_attendance_taken'", RelativeLayout.class);
    layoutAttendance = view;
    // ButterKnife's debouncing listener drops a second click that comes before the first one has
    // been handled, so a double tap does not start the attendance screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    target.routine_loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'routine_loader'", AVLoadingIndicatorView.class);
    target.error_class_routine = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'error_class_routine'", CustomErrorView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(source, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_today_class = Utils.findRequiredViewAsType(source, R.id.tv_today_class, "field 'tv_today_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tv_view_more' and method 'viewMoreSchedule'");
    target.tv_view_more = Utils.castView(view, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    tvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreSchedule();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'attendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btnAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    // Only a click method uses this view, and the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_today_class, "method 'openTeacherRoutinePage'");
    layoutTodayClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeacherRoutinePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the fragment's fields can still be cleared.
    TeacherHomeFragment2 target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment no longer holds the view tree after unbind.
    target.recycler_today_class = null;
    target.tv_attendance_status = null;
    target.tv_attendance_percent = null;
    target.tv_status = null;
    target.tv_total_students = null;
    target.layout_take_attendance = null;
    target.layout_attendance_taken = null;
    target.routine_loader = null;
    target.error_class_routine = null;
    target.recyclerView_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
    target.recyclerview = null;
    target.tv_today_class = null;
    target.tv_view_more = null;
    target.tv_notice = null;
    target.tv_view_all = null;
    target.fitchart = null;
    target.btn_attendance = null;

    // Each stored click view has its listener removed, so it stops calling back into the fragment.
    layoutAttendance.setOnClickListener(null);
    layoutAttendance = null;
    tvMore.setOnClickListener(null);
    tvMore = null;
    btnAttendance.setOnClickListener(null);
    btnAttendance = null;
    layoutTodayClass.setOnClickListener(null);
    layoutTodayClass = null;
  }
}

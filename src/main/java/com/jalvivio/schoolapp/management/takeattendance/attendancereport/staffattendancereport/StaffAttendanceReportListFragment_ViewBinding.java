package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Finds the fragment's list, refresh layout, loader, error view and date label by id, and routes
 * taps on the date filter area to changeDateClick. unbind clears every field and removes the click
 * listener, so the fragment and its views no longer reference each other after teardown.
 */
public class StaffAttendanceReportListFragment_ViewBinding implements Unbinder {
  private StaffAttendanceReportListFragment target;

  /**
   * The filter view is kept only so that unbind can detach its listener. It is not written into
   * the fragment.
   */
  private View layoutDateFilter;

  @UiThread
  public StaffAttendanceReportListFragment_ViewBinding(
      final StaffAttendanceReportListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    // The filter view is looked up but not stored on the fragment. The description string names
    // the method that depends on it, so a missing id reports which handler could not be wired.
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'changeDateClick'");
    layoutDateFilter = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so a fast double
    // tap starts only one YearMonthSelectActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceReportListFragment target = this.target;
    // Unbinding twice throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.loader = null;
    target.error_view = null;
    target.tv_current_date = null;

    // Removing the listener ends the listener's reference to the fragment, which it held through
    // target.
    layoutDateFilter.setOnClickListener(null);
    layoutDateFilter = null;
  }
}

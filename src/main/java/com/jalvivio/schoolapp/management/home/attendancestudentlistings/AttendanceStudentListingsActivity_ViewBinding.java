/*
 * Connects the activity's view fields and the date filter click by finding each required view by
 * id inside a source view, and releases them again in unbind. The one-argument constructor uses
 * the window's decor view as that source. The parent binding is set up first, and its unbind runs
 * last. unbind may run only once, because a second call finds target already null and throws.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class AttendanceStudentListingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceStudentListingsActivity target;

  /**
   * Keeps the filter layout so unbind can later remove its click listener.
   */
  private View view2131231391;

  @UiThread
  public AttendanceStudentListingsActivity_ViewBinding(AttendanceStudentListingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStudentListingsActivity_ViewBinding(final AttendanceStudentListingsActivity target,
      View source) {
    // The parent binding runs first, so the base activity's views are bound before this class
    // binds its own fields.
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view2131231391 = Utils.findRequiredView(source, R.id.layout_filter, "method 'openDatePicker'");
    // A ButterKnife debouncing listener, so a burst of taps on the filter does not open several
    // pickers.
    view2131231391.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceStudentListingsActivity target = this.target;
    // Makes a second unbind fail at once rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.errorView = null;
    target.loader = null;
    target.tv_date = null;

    // The listener is removed before the reference is dropped, so the filter view no longer calls
    // into the released activity.
    view2131231391.setOnClickListener(null);
    view2131231391 = null;

    super.unbind();
  }
}

/*
 * Wires a ManagementHomeworkFragment's six view fields when the binding is constructed, and
 * attaches a click handler on the layout_current view that calls openDatePicker through a
 * debouncing listener. unbind reverses this: it nulls the fragment's fields, detaches the listener
 * and drops the view it kept. It clears the target first, so a second unbind throws
 * IllegalStateException.
 */
package com.jalvivio.schoolapp.management.managementhomework;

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

public class ManagementHomeworkFragment_ViewBinding implements Unbinder {
  private ManagementHomeworkFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View layoutCurrentView;

  @UiThread
  public ManagementHomeworkFragment_ViewBinding(final ManagementHomeworkFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.tv_showing_homework_for = Utils.findRequiredViewAsType(source, R.id.tv_showing_homework_for, "field 'tv_showing_homework_for'", TextView.class);
    // The description string names the method being bound, so a missing layout_current id fails
    // with a message pointing at openDatePicker.
    view = Utils.findRequiredView(source, R.id.layout_current, "method 'openDatePicker'");
    layoutCurrentView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // one tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;
    target.tv_selected_date = null;
    target.tv_showing_homework_for = null;

    // Removing the listener stops later taps from reaching a fragment whose bound fields are now
    // null.
    layoutCurrentView.setOnClickListener(null);
    layoutCurrentView = null;
  }
}

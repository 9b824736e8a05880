/*
 * Connects CreatedHomeworksFragment to its layout. The constructor fills seven view fields by id.
 * It also sets click listeners on the add button and on the date-picker row, and these call
 * createHomework and openDatePicker. unbind nulls those fields and removes both listeners. It
 * throws if it is called again after the bindings are cleared.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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

public class CreatedHomeworksFragment_ViewBinding implements Unbinder {
  private CreatedHomeworksFragment target;

  /**
   * Holds the add button so unbind can detach its listener.
   */
  private View view2131231166;

  /**
   * Holds the date-picker row so unbind can detach its listener.
   */
  private View view2131231384;

  @UiThread
  public CreatedHomeworksFragment_ViewBinding(final CreatedHomeworksFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.selected_datetxt = Utils.findRequiredViewAsType(source, R.id.selected_datetxt, "field 'selected_datetxt'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The add button is both a field and a click target, so it is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.fab_add_hw, "field 'fab_add_hw' and method 'createHomework'");
    // castView throws if the view with this id is not a FloatingActionButton.
    target.fab_add_hw = Utils.castView(view, R.id.fab_add_hw, "field 'fab_add_hw'", FloatingActionButton.class);
    view2131231166 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap starts one create
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // The date-picker row only gets a click listener and has no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view2131231384 = view;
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
    CreatedHomeworksFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_date = null;
    target.selected_datetxt = null;
    target.recyclerview = null;
    target.fab_add_hw = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;

    // Detaching the listeners stops these views from calling into the fragment after unbinding.
    view2131231166.setOnClickListener(null);
    view2131231166 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
  }
}

/*
 * Connects SelfAttendanceFragment to its layout. The constructor looks up each annotated view by
 * id, assigns it to the matching fragment field, and attaches click listeners that call
 * openDateFilter and takeMyAttendance. unbind reverses this by clearing those fields and removing
 * the listeners, and it can succeed only once per binding.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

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

public class SelfAttendanceFragment_ViewBinding implements Unbinder {
  private SelfAttendanceFragment target;

  /**
   * Keeps the clickable views so unbind can detach their listeners after the fragment fields are
   * cleared.
   */
  private View view2131231383;

  private View view2131230885;

  @UiThread
  public SelfAttendanceFragment_ViewBinding(final SelfAttendanceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the field in its error, if the id is absent from the layout or the
    // view has a different type.
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'openDateFilter'");
    view2131231383 = view;
    // DebouncingOnClickListener ignores a repeat tap arriving right after the first one, so a
    // quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_take_attendance, "method 'takeMyAttendance'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeMyAttendance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_date = null;
    target.tv_end_date = null;
    target.error_view = null;
    target.loader = null;
    target.recyclerview = null;
    target.swiper = null;

    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}

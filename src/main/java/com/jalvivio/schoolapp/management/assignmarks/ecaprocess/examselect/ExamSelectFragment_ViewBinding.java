/*
 * Connects ExamSelectFragment's view fields to views found by id in the root view and sends clicks
 * on tv_next to next. The clicked view is kept in view7f0a0304 so unbind can remove its listener.
 * unbind then clears every bound field, and a second call throws because target is already null.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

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

public class ExamSelectFragment_ViewBinding implements Unbinder {
  private ExamSelectFragment target;

  private View view7f0a0304;

  @UiThread
  public ExamSelectFragment_ViewBinding(final ExamSelectFragment target, View source) {
    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    // tv_next is looked up once and serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'next'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view7f0a0304 = view;
    // The debouncing listener ignores taps that follow one another too quickly, so one burst of
    // taps does not run next repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.tv_next = null;

    // Detaching the listener stops the view from calling into the fragment after unbinding.
    view7f0a0304.setOnClickListener(null);
    view7f0a0304 = null;
  }
}

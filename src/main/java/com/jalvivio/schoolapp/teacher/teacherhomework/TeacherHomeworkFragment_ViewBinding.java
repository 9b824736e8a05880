/*
 * Finds each view of TeacherHomeworkFragment by id inside the given root and stores it in the
 * fragment's field. It wires the tv_create_homework and date_filter clicks to createHomework and
 * openDateFilter. Lookups fail with an exception if a view is missing or has another type. unbind
 * reverses everything and may run only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it as the marker that bindings are gone.
   */
  private TeacherHomeworkFragment target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131230957;

  private View view2131231878;

  /**
   * Must run on the UI thread since it touches views.
   */
  @UiThread
  public TeacherHomeworkFragment_ViewBinding(final TeacherHomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.layout_create_hw = Utils.findRequiredViewAsType(source, R.id.layout_create_hw, "field 'layout_create_hw'", CardView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.tv_showing_homework_for = Utils.findRequiredViewAsType(source, R.id.tv_showing_homework_for, "field 'tv_showing_homework_for'", TextView.class);
    target.tv_tap_to_select_another_date = Utils.findRequiredViewAsType(source, R.id.tv_tap_to_select_another_date, "field 'tv_tap_to_select_another_date'", TextView.class);
    // tv_create_homework is looked up once, then used both for the field and for the click wiring;
    // castView checks that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_create_homework, "field 'tv_create_homework' and method 'createHomework'");
    target.tv_create_homework = Utils.castView(view, R.id.tv_create_homework, "field 'tv_create_homework'", TextView.class);
    view2131231878 = view;
    // The debouncing listener swallows rapid repeat taps, so a double tap does not start
    // CreateHomeworkActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.would_you_like = Utils.findRequiredViewAsType(source, R.id.would_you_like, "field 'would_you_like'", TextView.class);
    target.tabs_homework_switch = Utils.findRequiredViewAsType(source, R.id.tabs_homework_switch, "field 'tabs_homework_switch'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // date_filter has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.date_filter, "method 'openDateFilter'");
    view2131230957 = view;
    // Opens the date picker; the date picked there replaces current_date and starts a new fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are discarded; any
    // fragment method that touches them after this gets a NullPointerException.
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.layout_create_hw = null;
    target.tv_selected_date = null;
    target.tv_showing_homework_for = null;
    target.tv_tap_to_select_another_date = null;
    target.tv_create_homework = null;
    target.would_you_like = null;
    target.tabs_homework_switch = null;
    target.viewpager = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment.
    view2131231878.setOnClickListener(null);
    view2131231878 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}

/*
 * Finds each bound view in the fragment's root by id, failing if any is missing. It wires the
 * class filter layout to openFilter through a debouncing listener. unbind clears the fields and
 * that listener and may run only once.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the class label, loader, error view, tabs and pager of TeacherExamRoutineFragment and the
 * class filter click.
 */
public class TeacherExamRoutineFragment_ViewBinding implements Unbinder {
  private TeacherExamRoutineFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View viewClassFilter;

  @UiThread
  public TeacherExamRoutineFragment_ViewBinding(final TeacherExamRoutineFragment target, View source) {
    this.target = target;

    View view;
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_class_filter, "method 'openFilter'");
    viewClassFilter = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls openFilter only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExamRoutineFragment target = this.target;
    // A second unbind throws. target is nulled before the fields are cleared, so any later call
    // sees the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class = null;
    target.loader = null;
    target.error_view = null;
    target.tab_days = null;
    target.viewpager = null;

    viewClassFilter.setOnClickListener(null);
    viewClassFilter = null;
  }
}

/*
 * Connects TeacherClassRoutineFragment's annotated fields and click handlers to views in its
 * inflated layout, and undoes that in unbind. The constructor fills each field from source by id
 * and type, and wires the class filter and day filter views to openFilter and openDayFilter.
 * unbind clears all of them and may be called only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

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

public class TeacherClassRoutineFragment_ViewBinding implements Unbinder {
  private TeacherClassRoutineFragment target;

  /**
   * Kept so unbind can detach the listener from the view that calls openFilter.
   */
  private View view2131231372;

  /**
   * Kept so unbind can detach the listener from the view that calls openDayFilter.
   */
  private View view2131231183;

  @UiThread
  public TeacherClassRoutineFragment_ViewBinding(final TeacherClassRoutineFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils throws if the id is absent from source or the
    // view has another type, and the quoted text names the field in the message.
    target.tv_selected_class = Utils.findRequiredViewAsType(source, R.id.tv_selected_class, "field 'tv_selected_class'", TextView.class);
    target.tv_selected_weekday = Utils.findRequiredViewAsType(source, R.id.tv_selected_weekday, "field 'tv_selected_weekday'", TextView.class);
    target.label_selected_day = Utils.findRequiredViewAsType(source, R.id.label_selected_day, "field 'label_selected_day'", TextView.class);
    target.label_selected_class = Utils.findRequiredViewAsType(source, R.id.label_selected_class, "field 'label_selected_class'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_class_filter, "method 'openFilter'");
    view2131231372 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_day, "method 'openDayFilter'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDayFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassRoutineFragment target = this.target;
    // A second call finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_class = null;
    target.tv_selected_weekday = null;
    target.label_selected_day = null;
    target.label_selected_class = null;
    target.tv_class = null;
    target.tab_days = null;
    target.viewpager = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}

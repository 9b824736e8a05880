/*
 * Binds ClassRoutineFragment's day tab strip and view pager by id and clears both in unbind.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassRoutineFragment_ViewBinding implements Unbinder {
  private ClassRoutineFragment target;

  @UiThread
  public ClassRoutineFragment_ViewBinding(ClassRoutineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the fragment layout lacks the id or holds a view of a different class,
    // so a layout change is caught when the fragment's views are bound.
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a second unbind fails the check and throws.
    this.target = null;

    target.tab_days = null;
    target.viewpager = null;
  }
}

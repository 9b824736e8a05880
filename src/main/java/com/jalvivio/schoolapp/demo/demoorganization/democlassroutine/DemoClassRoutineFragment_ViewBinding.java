/*
 * Finds the fragment's tab row and pager in the given root view and assigns them, then nulls both
 * on unbind; findRequiredViewAsType throws if either id is missing or of the wrong type.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoClassRoutineFragment_ViewBinding implements Unbinder {
  private DemoClassRoutineFragment target;

  @UiThread
  public DemoClassRoutineFragment_ViewBinding(DemoClassRoutineFragment target, View source) {
    this.target = target;

    target.tab_days = Utils.findRequiredViewAsType(source, R.id.demo_tab_days, "field 'tab_days'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoClassRoutineFragment target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_days = null;
    target.viewPager = null;
  }
}

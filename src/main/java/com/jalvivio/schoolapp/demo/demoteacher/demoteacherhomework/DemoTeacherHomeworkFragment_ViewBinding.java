/*
 * Binds the homework fragment's tab bar, pager and grid fields to views found by id in the given
 * root view, and clears them again on unbind. The constructor throws if any of the three views is
 * missing or has the wrong type.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoTeacherHomeworkFragment_ViewBinding implements Unbinder {
  private DemoTeacherHomeworkFragment target;

  @UiThread
  public DemoTeacherHomeworkFragment_ViewBinding(DemoTeacherHomeworkFragment target, View source) {
    this.target = target;

    target.demo_tabs_homework_switch = Utils.findRequiredViewAsType(source, R.id.demo_tabs_homework_switch, "field 'demo_tabs_homework_switch'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.demo_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoTeacherHomeworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind call hit the null check above
    // and throw.
    this.target = null;

    target.demo_tabs_homework_switch = null;
    target.viewPager = null;
    target.recyclerView = null;
  }
}

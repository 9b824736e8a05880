/*
 * Butter Knife binding for the exam routine fragment. It assigns the pager and the tab bar from
 * the fragment's root view, which the caller supplies. Both ids are required, so a layout missing
 * either one fails at bind time. unbind nulls both fields.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentexam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoParentExamRoutineFragment_ViewBinding implements Unbinder {
  private DemoParentExamRoutineFragment target;

  @UiThread
  public DemoParentExamRoutineFragment_ViewBinding(DemoParentExamRoutineFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.demo_tab_days, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoParentExamRoutineFragment target = this.target;
    // Throws on a repeated unbind, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, which makes any later unbind fail at the
    // null check.
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}

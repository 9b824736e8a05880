/*
 * Wires DemoParentMarksheetFragment's viewPager and tabs fields to views found by id in the
 * fragment's layout, and clears them on unbind.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentmarksheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoParentMarksheetFragment_ViewBinding implements Unbinder {
  private DemoParentMarksheetFragment target;

  @UiThread
  public DemoParentMarksheetFragment_ViewBinding(DemoParentMarksheetFragment target,
      View source) {
    this.target = target;

    // Each lookup casts to the expected class and throws if the id is absent, naming the field in
    // the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.demo_tab_days, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is nulled before the fields, so a repeated unbind fails the null check with
    // IllegalStateException rather than running again.
    DemoParentMarksheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}

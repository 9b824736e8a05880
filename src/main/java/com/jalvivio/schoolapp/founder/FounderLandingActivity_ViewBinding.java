/*
 * Looks up the three required views of the founder landing layout by id and stores them in
 * FounderLandingActivity's fields, with no click handlers. unbind clears those fields once, throws
 * on a second call, and then hands off to the base binding.
 */
package com.jalvivio.schoolapp.founder;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class FounderLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FounderLandingActivity target;

  @UiThread
  public FounderLandingActivity_ViewBinding(FounderLandingActivity target) {
    // With no source given, the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FounderLandingActivity_ViewBinding(FounderLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FounderLandingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tabLayout = null;
    target.viewpager = null;

    super.unbind();
  }
}

/*
 * Connects the landing activity's view fields to views found under its window's decor view, and
 * clears them again on unbind. The superclass binding runs first, so the base activity's fields
 * are bound before these and released after them.
 */
package com.jalvivio.schoolapp.demo.demoteacher;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class DemoTeacherLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DemoTeacherLandingActivity target;

  @UiThread
  public DemoTeacherLandingActivity_ViewBinding(DemoTeacherLandingActivity target) {
    // The single-argument form searches the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoTeacherLandingActivity_ViewBinding(DemoTeacherLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another class; the quoted field name
    // appears in that error.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.demo_drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.demo_img_nav, "field 'img_nav'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.demo_tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.demo_tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.demo_layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DemoTeacherLandingActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawer = null;
    target.img_nav = null;
    target.tabs = null;
    target.viewPager = null;
    target.tv_current_tab_title = null;
    target.layout_school_name_logo = null;

    super.unbind();
  }
}

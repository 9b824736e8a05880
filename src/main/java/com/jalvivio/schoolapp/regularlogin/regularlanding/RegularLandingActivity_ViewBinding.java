/*
 * Connects RegularLandingActivity to its views: the constructor looks up each bound view by id
 * under source, stores it in the activity, and hooks the notification and settings icons to
 * openNotification and openSettings. It keeps those two icon views so unbind can detach their
 * listeners. unbind clears every field, drops the target and then runs the base class unbind.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegularLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegularLandingActivity target;

  private View notificationView;

  private View settingsView;

  @UiThread
  public RegularLandingActivity_ViewBinding(RegularLandingActivity target) {
    // Without an explicit source, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegularLandingActivity_ViewBinding(final RegularLandingActivity target, View source) {
    // The base binding is run first with the same source.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails if the layout has no view with that id or the view is of another type,
    // naming the field in the message.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.img_switch_role = Utils.findRequiredViewAsType(source, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    notificationView = view;
    // The debouncing listener ignores a second click arriving right after the first, so a quick
    // double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'openSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openSettings();
      }
    });
  }

  @Override
  public void unbind() {
    RegularLandingActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.img_school_logo = null;
    target.img_navigation_bg = null;
    target.img_switch_role = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;

    // Removing the listeners drops the references they hold to the activity.
    notificationView.setOnClickListener(null);
    notificationView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}

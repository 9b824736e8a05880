/*
 * Connects ManagementLandingActivity to its layout. The constructor finds each annotated view in
 * the source view, checks its type and stores it on the activity, then attaches click listeners
 * that call openNotification, logoutProcess and openMessenger. unbind reverses this by clearing
 * the fields, detaching the three listeners and then handing off to BaseActivity_ViewBinding.
 * unbind can succeed only once.
 */
package com.jalvivio.schoolapp.management.landing;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays non-null until unbind, which also uses it to detect a repeated unbind.
   */
  private ManagementLandingActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0b00b8;

  private View view7f0b00a0;

  private View view7f0b00b3;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this constructor runs.
   */
  @UiThread
  public ManagementLandingActivity_ViewBinding(ManagementLandingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementLandingActivity_ViewBinding(final ManagementLandingActivity target,
      View source) {
    // The base class binds its own fields before this class binds the landing screen's views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted field name is used in
    // that exception's message.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.card_profile = Utils.findRequiredViewAsType(source, R.id.card_profile, "field 'card_profile'", CardView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    target.tv_update_school_location = Utils.findRequiredViewAsType(source, R.id.tv_update_school_location, "field 'tv_update_school_location'", TextView.class);
    target.recyclerview_navigation = Utils.findRequiredViewAsType(source, R.id.recyclerview_navigation, "field 'recyclerview_navigation'", RecyclerView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
    target.card_img = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'card_img'", CardView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    view7f0b00b8 = view;
    // The debouncing listener lets only the first of several rapid taps reach the activity, so a
    // quick double tap on logout asks for confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_logout, "method 'logoutProcess'");
    view7f0b00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'openMessenger'");
    view7f0b00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMessenger();
      }
    });
  }

  /**
   * Clears target before anything else, so a second call fails at the null check instead of
   * touching views that are already released.
   */
  @Override
  public void unbind() {
    ManagementLandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.img_school_logo = null;
    target.img_navigation_bg = null;
    target.img_profile = null;
    target.card_profile = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;
    target.tv_update_school_location = null;
    target.recyclerview_navigation = null;
    target.tv_teachername = null;
    target.tv_logintype = null;
    target.card_img = null;
    target.img_user = null;

    // Detaching the listeners drops the references the views held to the activity through them,
    // and clearing the fields lets the views be released.
    view7f0b00b8.setOnClickListener(null);
    view7f0b00b8 = null;
    view7f0b00a0.setOnClickListener(null);
    view7f0b00a0 = null;
    view7f0b00b3.setOnClickListener(null);
    view7f0b00b3 = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}

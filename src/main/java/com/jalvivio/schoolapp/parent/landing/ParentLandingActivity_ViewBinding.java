/*
 * Connects ParentLandingActivity's @BindView fields and @OnClick methods to the views of its
 * layout. The constructors find each view by id, cast it to the field's type, and install
 * debounced click listeners on the three clickable views. unbind later nulls those fields and
 * removes the listeners. ButterKnife.bind in onCreate creates this object with the activity's
 * decor view as the search root.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentLandingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have been cleared.
   */
  private ParentLandingActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View viewDPS;

  private View viewDPS2;

  private View viewDPS3;

  @UiThread
  public ParentLandingActivity_ViewBinding(ParentLandingActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLandingActivity_ViewBinding(final ParentLandingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.card_profile = Utils.findRequiredViewAsType(source, R.id.card_profile, "field 'card_profile'", CardView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    // tv_update_password is both a field and a click target, so it is found once as a View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_update_password, "field 'tv_update_password' and method 'openChangePassword'");
    target.tv_update_password = Utils.castView(view, R.id.tv_update_password, "field 'tv_update_password'", TextView.class);
    viewDPS = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // runs openChangePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChangePassword();
      }
    });
    // img_notification and img_chat have no fields; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    viewDPS2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'openNewLanding'");
    viewDPS3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNewLanding();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLandingActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.img_school_logo = null;
    target.tabs = null;
    target.img_profile = null;
    target.card_profile = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.img_navigation_bg = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;
    target.tv_update_password = null;

    // Removes each listener so the views no longer hold callbacks into the activity.
    viewDPS.setOnClickListener(null);
    viewDPS = null;
    viewDPS2.setOnClickListener(null);
    viewDPS2 = null;
    viewDPS3.setOnClickListener(null);
    viewDPS3 = null;
  }
}

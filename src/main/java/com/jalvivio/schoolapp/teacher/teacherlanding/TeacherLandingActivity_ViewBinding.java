/*
 * Connects TeacherLandingActivity's annotated fields and click methods to views found in a source
 * view, and later disconnects them. The constructor fills each field with a required lookup and
 * attaches debounced click listeners for notification, logout and chat. unbind reverses this: it
 * nulls the fields, removes the listeners and then lets the base class clear its own bindings. It
 * may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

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

public class TeacherLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TeacherLandingActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View viewImgNotification;
  private View viewCardLogout;
  private View viewImgChat;

  @UiThread
  public TeacherLandingActivity_ViewBinding(TeacherLandingActivity target) {
    // Without an explicit source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherLandingActivity_ViewBinding(final TeacherLandingActivity target, View source) {
    // The base class binds its own fields first, before this class binds the landing screen's
    // views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a missing view or a wrong view type fails here instead of
    // leaving a null field; the quoted name is used in that error.
    target.img_nav = Utils.findRequiredViewAsType(source, R.id.img_nav, "field 'img_nav'", ImageView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layout_school_name_logo = Utils.findRequiredViewAsType(source, R.id.layout_school_name_logo, "field 'layout_school_name_logo'", RelativeLayout.class);
    target.tv_current_tab_title = Utils.findRequiredViewAsType(source, R.id.tv_current_tab_title, "field 'tv_current_tab_title'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.card_profile = Utils.findRequiredViewAsType(source, R.id.card_profile, "field 'card_profile'", CardView.class);
    target.img_navigation_bg = Utils.findRequiredViewAsType(source, R.id.img_navigation_bg, "field 'img_navigation_bg'", ImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teacher_name'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    target.card_img = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'card_img'", CardView.class);
    target.recyclerview_navigation = Utils.findRequiredViewAsType(source, R.id.recyclerview_navigation, "field 'recyclerview_navigation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openNotification'");
    viewImgNotification = view;
    // Debounced listeners ignore a repeated click arriving before the previous one has been
    // processed, so for example logout's dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_logout, "method 'logoutProcess'");
    viewCardLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'openChat'");
    viewImgChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLandingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_nav = null;
    target.img_school_logo = null;
    target.tabs = null;
    target.drawer = null;
    target.navigationView = null;
    target.viewPager = null;
    target.layout_school_name_logo = null;
    target.tv_current_tab_title = null;
    target.img_profile = null;
    target.card_profile = null;
    target.img_navigation_bg = null;
    target.tv_teacher_name = null;
    target.img_user = null;
    target.card_img = null;
    target.recyclerview_navigation = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewImgNotification.setOnClickListener(null);
    viewImgNotification = null;
    viewCardLogout.setOnClickListener(null);
    viewCardLogout = null;
    viewImgChat.setOnClickListener(null);
    viewImgChat = null;

    // The base class unbinds last, mirroring the constructor's order.
    super.unbind();
  }
}

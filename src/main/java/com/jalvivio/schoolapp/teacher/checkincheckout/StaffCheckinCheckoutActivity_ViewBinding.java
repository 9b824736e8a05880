/*
 * Binds StaffCheckinCheckoutActivity's view fields to views found by id in the window. It attaches
 * click listeners that call checkin_checkout_btnProcess, closeActivity, refresh and openAlarm. The
 * base binding is built first through super, so base-class fields are bound before these. unbind
 * reverses the work: it nulls every field, detaches each listener, then lets the base binding
 * release its own part.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class StaffCheckinCheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffCheckinCheckoutActivity target;

  /**
   * These four fields keep the clickable views, so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131230912;

  private View view2131231760;

  private View view2131231287;

  private View view2131231299;

  @UiThread
  public StaffCheckinCheckoutActivity_ViewBinding(StaffCheckinCheckoutActivity target) {
    // With only the activity given, lookups search its window decor view, which contains the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCheckinCheckoutActivity_ViewBinding(final StaffCheckinCheckoutActivity target,
      View source) {
    // The base binding runs first with the same target and source, before any field of this class
    // is set.
    super(target, source);

    this.target = target;

    View view;
    target.outer_card = Utils.findRequiredViewAsType(source, R.id.outer_card, "field 'outer_card'", CardView.class);
    target.outer_card2 = Utils.findRequiredViewAsType(source, R.id.outer_card2, "field 'outer_card2'", CardView.class);
    target.midcard = Utils.findRequiredViewAsType(source, R.id.midcard, "field 'midcard'", CardView.class);
    target.centercard = Utils.findRequiredViewAsType(source, R.id.centercard, "field 'centercard'", CardView.class);
    // The button is both a field and a click target, so it is found once and then cast. The
    // message names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.checkin_checkout_btn, "field 'checkin_checkout_btn' and method 'checkin_checkout_btnProcess'");
    target.checkin_checkout_btn = Utils.castView(view, R.id.checkin_checkout_btn, "field 'checkin_checkout_btn'", CardView.class);
    view2131230912 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two save
    // requests from one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkin_checkout_btnProcess();
      }
    });
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_check_in_checkout = Utils.findRequiredViewAsType(source, R.id.tv_check_in_checkout, "field 'tv_check_in_checkout'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_checked_out_status = Utils.findRequiredViewAsType(source, R.id.tv_checked_out_status, "field 'tv_checked_out_status'", TextView.class);
    target.tv_label_checked_out = Utils.findRequiredViewAsType(source, R.id.tv_label_checked_out, "field 'tv_label_checked_out'", TextView.class);
    target.tv_has_checkout_caption = Utils.findRequiredViewAsType(source, R.id.tv_has_checkout_caption, "field 'tv_has_checkout_caption'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    // takemeback, img_refresh and img_settings are only click targets, so no activity field keeps
    // them; only these binding fields hold them.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'refresh'");
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'openAlarm'");
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlarm();
      }
    });
  }

  @Override
  public void unbind() {
    StaffCheckinCheckoutActivity target = this.target;
    // A second unbind finds target already null and throws, so the listeners are detached only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outer_card = null;
    target.outer_card2 = null;
    target.midcard = null;
    target.centercard = null;
    target.checkin_checkout_btn = null;
    target.img_status = null;
    target.tv_check_in_checkout = null;
    target.tv_current_time = null;
    target.layout_actions = null;
    target.layout_top = null;
    target.tv_nepali_date = null;
    target.tv_status = null;
    target.tv_checked_out_status = null;
    target.tv_label_checked_out = null;
    target.tv_has_checkout_caption = null;
    target.loader = null;

    // Clearing each listener drops the anonymous class's reference to the activity held by the
    // view.
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}

/*
 * Connects a SelfAttendanceView row holder to its item layout. The constructor finds each
 * annotated view by id and stores it in the matching holder field; no click handling is set up
 * here. unbind clears those fields so the holder stops referencing the views, and it throws if the
 * binding was already cleared.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SelfAttendanceView_ViewBinding implements Unbinder {
  private SelfAttendanceView target;

  @UiThread
  public SelfAttendanceView_ViewBinding(SelfAttendanceView target, View source) {
    this.target = target;

    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_checked_in_time = Utils.findRequiredViewAsType(source, R.id.tv_checked_in_time, "field 'tv_checked_in_time'", TextView.class);
    target.img_verified_checkin = Utils.findRequiredViewAsType(source, R.id.img_verified_checkin, "field 'img_verified_checkin'", ImageView.class);
    target.tv_checked_out_time = Utils.findRequiredViewAsType(source, R.id.tv_checked_out_time, "field 'tv_checked_out_time'", TextView.class);
    target.img_verified_checkout = Utils.findRequiredViewAsType(source, R.id.img_verified_checkout, "field 'img_verified_checkout'", ImageView.class);
    // top_margin and bottom_margin are declared as plain View, so they are found without a type
    // check; every other field is also checked against its declared class.
    target.top_margin = Utils.findRequiredView(source, R.id.top_margin, "field 'top_margin'");
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
    target.tv_time_difference = Utils.findRequiredViewAsType(source, R.id.tv_time_difference, "field 'tv_time_difference'", TextView.class);
    target.card_time_difference = Utils.findRequiredViewAsType(source, R.id.card_time_difference, "field 'card_time_difference'", CardView.class);
    target.card_indicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'card_indicator'", CardView.class);
    target.tv_day_of_week = Utils.findRequiredViewAsType(source, R.id.tv_day_of_week, "field 'tv_day_of_week'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfAttendanceView target = this.target;
    // target is nulled right after this check, so any later unbind call fails here instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nepali_date = null;
    target.tv_checked_in_time = null;
    target.img_verified_checkin = null;
    target.tv_checked_out_time = null;
    target.img_verified_checkout = null;
    target.top_margin = null;
    target.bottom_margin = null;
    target.tv_time_difference = null;
    target.card_time_difference = null;
    target.card_indicator = null;
    target.tv_day_of_week = null;
  }
}

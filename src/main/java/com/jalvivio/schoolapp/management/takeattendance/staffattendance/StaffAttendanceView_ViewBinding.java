/*
 * Looks up the nine views of a staff attendance cell by id and assigns them to
 * StaffAttendanceView's fields. unbind nulls those fields once and throws on a second call. No
 * click listeners are set here, so unbind has no listeners to detach.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceView_ViewBinding implements Unbinder {
  private StaffAttendanceView target;

  @UiThread
  public StaffAttendanceView_ViewBinding(StaffAttendanceView target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent or the view has a different
    // type, so a cell layout missing any of these views fails when it is bound.
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.cb_checkin = Utils.findRequiredViewAsType(source, R.id.cb_checkin, "field 'cb_checkin'", CheckBox.class);
    target.tv_intime = Utils.findRequiredViewAsType(source, R.id.tv_intime, "field 'tv_intime'", TextView.class);
    target.cb_checkout = Utils.findRequiredViewAsType(source, R.id.cb_checkout, "field 'cb_checkout'", CheckBox.class);
    target.tv_outtime = Utils.findRequiredViewAsType(source, R.id.tv_outtime, "field 'tv_outtime'", TextView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", CardView.class);
    target.layout_out = Utils.findRequiredViewAsType(source, R.id.layout_out, "field 'layout_out'", LinearLayout.class);
    target.layout_in = Utils.findRequiredViewAsType(source, R.id.layout_in, "field 'layout_in'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffAttendanceView target = this.target;
    // The target is cleared before the fields, so a repeat call hits this guard rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_staff = null;
    target.tv_staffname = null;
    target.cb_checkin = null;
    target.tv_intime = null;
    target.cb_checkout = null;
    target.tv_outtime = null;
    target.card_item = null;
    target.layout_out = null;
    target.layout_in = null;
  }
}

/*
 * Assigns the four views of one grid cell to NotifyForAttendanceView's fields, and clears them on
 * unbind. The views are looked up inside the given item view rather than in the activity window.
 * There are no click listeners here, so unbind only nulls fields. A second call throws because
 * target is cleared first. @CallSuper requires any subclass overriding unbind to call it.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotifyForAttendanceView_ViewBinding implements Unbinder {
  private NotifyForAttendanceView target;

  @UiThread
  public NotifyForAttendanceView_ViewBinding(NotifyForAttendanceView target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of a different class throws at bind time
    // instead of leaving a null field.
    target.img_staff = Utils.findRequiredViewAsType(source, R.id.img_staff, "field 'img_staff'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.card_item = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'card_item'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyForAttendanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_staff = null;
    target.tv_staffname = null;
    target.img_status = null;
    target.card_item = null;
  }
}

/*
 * Fills the five view fields of a CheckHomeworkView from its item view and clears them again on
 * unbind. Each lookup fails with an error naming the field if the id is absent or the view has a
 * different type.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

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

public class CheckHomeworkView_ViewBinding implements Unbinder {
  private CheckHomeworkView target;

  @UiThread
  public CheckHomeworkView_ViewBinding(CheckHomeworkView target, View source) {
    this.target = target;

    target.tv_student = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tv_student'", TextView.class);
    target.tv_rollno = Utils.findRequiredViewAsType(source, R.id.tv_rollno, "field 'tv_rollno'", TextView.class);
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.card_bg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'card_bg'", CardView.class);
  }

  /**
   * Any subclass that overrides unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckHomeworkView target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_student = null;
    target.tv_rollno = null;
    target.img_student = null;
    target.img_status = null;
    target.card_bg = null;
  }
}

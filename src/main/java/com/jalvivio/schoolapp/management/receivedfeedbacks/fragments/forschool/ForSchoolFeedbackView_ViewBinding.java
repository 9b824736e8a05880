/*
 * Assigns the row holder's image and three text fields from the row view and sets them back to
 * null in unbind. This binding has no click handling.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForSchoolFeedbackView_ViewBinding implements Unbinder {
  private ForSchoolFeedbackView target;

  @UiThread
  public ForSchoolFeedbackView_ViewBinding(ForSchoolFeedbackView target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.tv_fullname = Utils.findRequiredViewAsType(source, R.id.tv_fullname, "field 'tv_fullname'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForSchoolFeedbackView target = this.target;
    // This guard makes a repeated unbind throw, so a holder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_profile = null;
    target.tv_fullname = null;
    target.tv_feedback = null;
    target.tv_posted_time = null;
  }
}

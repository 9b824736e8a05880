/*
 * Connects the views of a TeacherFeedbackUnapprovedView to its fields and later releases them. The
 * constructor looks up nine views under the given root by resource id and stores each one, cast to
 * its widget type, on the target. unbind then drops the target reference and sets every one of
 * those fields to null. The constructor must run before the target touches any of these fields,
 * and unbind can succeed only once per binding.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherFeedbackUnapprovedView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as already released.
   */
  private TeacherFeedbackUnapprovedView target;

  @UiThread
  public TeacherFeedbackUnapprovedView_ViewBinding(TeacherFeedbackUnapprovedView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type, and the
    // quoted text names the field in that error.
    target.btn_decline = Utils.findRequiredViewAsType(source, R.id.btn_decline, "field 'btn_decline'", Button.class);
    target.btn_accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btn_accept'", Button.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_parent_name = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tv_parent_name'", TextView.class);
    target.img_parent = Utils.findRequiredViewAsType(source, R.id.img_parent, "field 'img_parent'", CircleImageView.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFeedbackUnapprovedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a second unbind call fails at the check
    // above.
    this.target = null;

    target.btn_decline = null;
    target.btn_accept = null;
    target.tv_teachername = null;
    target.tv_feedback = null;
    target.tv_posted_time = null;
    target.tv_status = null;
    target.tv_parent_name = null;
    target.img_parent = null;
    target.layout_buttons = null;
  }
}

/*
 * Generated ButterKnife binding that fills the activity's @BindView fields by looking up each id
 * in a view tree, and clears them again in unbind. The one-argument constructor searches the
 * window's decor view, which covers the whole activity layout. The two-argument constructor lets
 * the base binding bind its own fields first, then looks up nine views. unbind may run only once
 * per binding.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.forteacherfeedbackdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForTeacherFeedbackDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can null the activity's fields; a null value here marks the bindings as already
   * cleared.
   */
  private ForTeacherFeedbackDetailActivity target;

  @UiThread
  public ForTeacherFeedbackDetailActivity_ViewBinding(ForTeacherFeedbackDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForTeacherFeedbackDetailActivity_ViewBinding(ForTeacherFeedbackDetailActivity target,
      View source) {
    // Calling super first binds the base activity's views before this class's views.
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the source tree or the view is not the given type; the
    // quoted field name is used in that error message.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.publisheddate = Utils.findRequiredViewAsType(source, R.id.publisheddate, "field 'publisheddate'", TextView.class);
    target.feedbackfor = Utils.findRequiredViewAsType(source, R.id.feedbackfor, "field 'feedbackfor'", TextView.class);
    target.feedbackmessage = Utils.findRequiredViewAsType(source, R.id.feedbackmessage, "field 'feedbackmessage'", TextView.class);
    target.approvedstatus = Utils.findRequiredViewAsType(source, R.id.approvedstatus, "field 'approvedstatus'", TextView.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", LinearLayout.class);
    target.btn_accept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btn_accept'", Button.class);
    target.btn_decline = Utils.findRequiredViewAsType(source, R.id.btn_decline, "field 'btn_decline'", Button.class);
  }

  @Override
  public void unbind() {
    ForTeacherFeedbackDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_main_profile = null;
    target.username = null;
    target.publisheddate = null;
    target.feedbackfor = null;
    target.feedbackmessage = null;
    target.approvedstatus = null;
    target.layout_buttons = null;
    target.btn_accept = null;
    target.btn_decline = null;

    // The base binding is cleared last, after this class has nulled its own fields.
    super.unbind();
  }
}

/*
 * Fills SubmissionHomeworkView's two button fields and four text fields by looking up ids under
 * the given row view. It fails if any id is missing or has the wrong type. unbind nulls those
 * fields and detaches the target, and a second call throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SubmissionHomeworkView_ViewBinding implements Unbinder {
  private SubmissionHomeworkView target;

  @UiThread
  public SubmissionHomeworkView_ViewBinding(SubmissionHomeworkView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the named class, and
    // the quoted text names the field in that message.
    target.btn_view_hw = Utils.findRequiredViewAsType(source, R.id.btn_view_hw, "field 'btn_view_hw'", Button.class);
    target.btn_check_hw = Utils.findRequiredViewAsType(source, R.id.btn_check_hw, "field 'btn_check_hw'", Button.class);
    target.tv_created_date = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tv_created_date'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_hw_check_status = Utils.findRequiredViewAsType(source, R.id.tv_hw_check_status, "field 'tv_hw_check_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmissionHomeworkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeat call fails the null check
    // above.
    this.target = null;

    target.btn_view_hw = null;
    target.btn_check_hw = null;
    target.tv_created_date = null;
    target.tv_subjectname = null;
    target.tv_class_section = null;
    target.tv_hw_check_status = null;
  }
}

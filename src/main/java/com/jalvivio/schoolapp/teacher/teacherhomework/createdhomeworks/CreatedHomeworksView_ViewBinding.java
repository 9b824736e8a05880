/*
 * Binds the four views of a CreatedHomeworksView row into its fields by id, and fails if an id is
 * missing or a view has the wrong type. No click listeners are attached here, so unbind only has
 * to null the fields.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CreatedHomeworksView_ViewBinding implements Unbinder {
  private CreatedHomeworksView target;

  @UiThread
  public CreatedHomeworksView_ViewBinding(CreatedHomeworksView target, View source) {
    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_submission_date = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tv_submission_date'", TextView.class);
    // img_edit must be an ImageView in the row layout, or this lookup throws.
    target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatedHomeworksView target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_class_section = null;
    target.tv_submission_date = null;
    target.img_edit = null;
  }
}

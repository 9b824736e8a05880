/*
 * Assigns each of the holder's eight views, found by id inside the item view, to the matching
 * field. TeacherHomeworkView's ButterKnife.bind call leads here. It attaches no listeners. unbind
 * nulls every field and refuses a second call.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class TeacherHomeworkView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so a repeat call can be detected.
   */
  private TeacherHomeworkView target;

  @UiThread
  public TeacherHomeworkView_ViewBinding(TeacherHomeworkView target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view is of a different type, so
    // the row layout must contain all eight.
    target.img_subject = Utils.findRequiredViewAsType(source, R.id.img_subject, "field 'img_subject'", ImageView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.btn_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btn_status'", Button.class);
    target.tv_student_fraction = Utils.findRequiredViewAsType(source, R.id.tv_student_fraction, "field 'tv_student_fraction'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.img_complete = Utils.findRequiredViewAsType(source, R.id.img_complete, "field 'img_complete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkView target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so setupVIew must not be called on it again.
    target.img_subject = null;
    target.tv_classname = null;
    target.tv_subjectname = null;
    target.btn_status = null;
    target.tv_student_fraction = null;
    target.fitchart = null;
    target.tv_percent = null;
    target.img_complete = null;
  }
}

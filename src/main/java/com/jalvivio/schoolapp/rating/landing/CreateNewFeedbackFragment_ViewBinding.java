/*
 * Connects CreateNewFeedbackFragment to its layout. The constructor looks up five views under
 * source, stores them in the fragment's fields, and gives the teacher and school cards click
 * listeners that call feedbackTeacher and feedbackSchool. The two card views are kept in fields so
 * that unbind can detach their listeners later. unbind reverses all of this once, and afterwards
 * the fragment's view fields are null, so code that reads them after unbinding has to check for
 * that.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CreateNewFeedbackFragment_ViewBinding implements Unbinder {
  private CreateNewFeedbackFragment target;

  private View view2131230858;

  private View view2131230857;

  @UiThread
  public CreateNewFeedbackFragment_ViewBinding(final CreateNewFeedbackFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent under source or
    // the view has another type, so the layout has to contain all five ids.
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
    target.tv_feedback_school = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school, "field 'tv_feedback_school'", TextView.class);
    target.tv_feedback_school_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_school_description, "field 'tv_feedback_school_description'", TextView.class);
    target.tv_feedback_teacher = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher, "field 'tv_feedback_teacher'", TextView.class);
    target.tv_feedback_teacher_description = Utils.findRequiredViewAsType(source, R.id.tv_feedback_teacher_description, "field 'tv_feedback_teacher_description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_feedback_teacher, "method 'feedbackTeacher'");
    view2131230858 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // opens one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackTeacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_feedback_school, "method 'feedbackSchool'");
    view2131230857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackSchool();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewFeedbackFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_container = null;
    target.tv_feedback_school = null;
    target.tv_feedback_school_description = null;
    target.tv_feedback_teacher = null;
    target.tv_feedback_teacher_description = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
  }
}

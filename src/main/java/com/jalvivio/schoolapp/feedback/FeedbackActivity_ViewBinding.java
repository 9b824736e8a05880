/*
 * Connects FeedbackActivity's views and click handlers to its inflated layout. The constructor
 * looks up each required view by id in source, stores the spinner and text box in the activity's
 * fields, and attaches debouncing click listeners that call sendFeedback and goBack. The two
 * clickable views are kept in fields so unbind can detach their listeners. unbind then clears
 * everything, hands off to the base binding, and works only once.
 */
package com.jalvivio.schoolapp.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  private View view2131230822;

  private View view2131231230;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no source given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sp_topics = Utils.findRequiredViewAsType(source, R.id.sp_topics, "field 'sp_topics'", Spinner.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    // The looked-up view is kept in a field so unbind can remove this listener later.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendFeedback'");
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'goBack'");
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_topics = null;
    target.et_feedback = null;

    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131231230.setOnClickListener(null);
    view2131231230 = null;

    super.unbind();
  }
}

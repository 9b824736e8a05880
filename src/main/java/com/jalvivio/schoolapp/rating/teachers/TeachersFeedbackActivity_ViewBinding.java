/*
 * Binds TeachersFeedbackActivity's three annotated view fields and its two click handlers to views
 * in the layout, and later undoes that. The constructor looks up each required view by id and
 * type. It routes clicks on btn_send and back through debouncing listeners to sendFeedback and
 * goBack, keeping those views for unbind. unbind may run only once; it clears fields and
 * listeners, then lets the base binding release inherited members.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeachersFeedbackActivity target;

  private View view2131230822;

  private View view2131230783;

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(TeachersFeedbackActivity target) {
    // Without an explicit root, lookups search the window's decor view, which needs the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersFeedbackActivity_ViewBinding(final TeachersFeedbackActivity target, View source) {
    // Inherited BaseActivity members are bound first, then this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.img_staff_logo = Utils.findRequiredViewAsType(source, R.id.img_staff_logo, "field 'img_staff_logo'", CircleImageView.class);
    target.tv_staff_name = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'tv_staff_name'", TextView.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    // The send button is only a click target here; no field receives it, since the activity
    // declares none for it.
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'sendFeedback'");
    view2131230822 = view;
    // The debouncing listener drops clicks until its re-enable step runs on the main thread,
    // limiting repeated sends from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TeachersFeedbackActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_staff_logo = null;
    target.tv_staff_name = null;
    target.et_feedback = null;

    // Detaching the listeners releases their references to the activity captured through target.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    super.unbind();
  }
}

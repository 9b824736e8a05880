/*
 * Connects SchoolFeedbackActivity's annotated fields and click handlers to views in its layout,
 * and later detaches them. The constructor looks up each required view and assigns it to the
 * activity's field. It also installs debouncing click listeners that call sendFeedback and goback,
 * keeping both clicked views so unbind can remove their listeners. unbind may run only once and
 * clears everything before the base binding releases inherited members.
 */
package com.jalvivio.schoolapp.rating.school;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SchoolFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolFeedbackActivity target;

  private View view2131230822;

  private View view2131230783;

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(SchoolFeedbackActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolFeedbackActivity_ViewBinding(final SchoolFeedbackActivity target, View source) {
    // The base binding handles members declared in BaseActivity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    // One lookup serves both the btn_send field and the sendFeedback click target, so the view is
    // cast separately for the field.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendFeedback'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131230822 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs on the main
    // thread, which limits duplicate sendFeedback calls from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFeedback();
      }
    });
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goback'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFeedbackActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_school_logo = null;
    target.tv_school_name = null;
    target.btn_send = null;
    target.et_feedback = null;

    // Removing the listeners drops their references to the activity captured through the final
    // target parameter.
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    super.unbind();
  }
}

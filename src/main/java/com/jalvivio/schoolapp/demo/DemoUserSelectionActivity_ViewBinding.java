/*
 * Wires the demo user selection screen's four cards to their click handlers on top of the base
 * activity's bindings. Each card is found by id in source and kept in a field. It gets a
 * debouncing listener that calls the matching method on the activity. unbind removes the
 * listeners, nulls the fields and then runs the base unbind.
 */
package com.jalvivio.schoolapp.demo;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class DemoUserSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DemoUserSelectionActivity target;

  private View view2131231204;

  private View view2131230953;

  private View view2131230981;

  private View view2131230982;

  @UiThread
  public DemoUserSelectionActivity_ViewBinding(DemoUserSelectionActivity target) {
    // This form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoUserSelectionActivity_ViewBinding(final DemoUserSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails if the layout lacks the id; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.guest_school, "method 'guestlogin'");
    view2131231204 = view;
    // A debouncing listener ignores clicks that come before the current one is handled, so a quick
    // double tap starts the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guestlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_guest_teacher, "method 'teacherLogin'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.teacherLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.demo_cv_parent, "method 'parentLogin'");
    view2131230981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parentLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.demo_cv_student, "method 'studentLogin'");
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230981.setOnClickListener(null);
    view2131230981 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;

    super.unbind();
  }
}

/*
 * Binds HomeworkCreateFragment's view fields from a root view. Clicks on the date field, the
 * create button and the previous button go to openDatePicker, createHomework and goBack. The
 * constructor looks up each id, which must be present and of the expected widget type. unbind
 * clears the fields and detaches the listeners, and it may run only once for each binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkCreateFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null means the bindings are already cleared.
   */
  private HomeworkCreateFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View etSelectDateView;
  private View tvCreateView;
  private View tvPreviousView;

  @UiThread
  public HomeworkCreateFragment_ViewBinding(final HomeworkCreateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from the layout.
    // castView then checks that the view is an EditText.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    etSelectDateView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is handled,
    // so a fast double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.et_hw_detail = Utils.findRequiredViewAsType(source, R.id.et_hw_detail, "field 'et_hw_detail'", EditText.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    // A double tap on create would otherwise send two save requests, which the debounced listener
    // below prevents.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'createHomework'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.label_deadline = Utils.findRequiredViewAsType(source, R.id.label_deadline, "field 'label_deadline'", TextView.class);
    target.label_homework_detail = Utils.findRequiredViewAsType(source, R.id.label_homework_detail, "field 'label_homework_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tv_previous' and method 'goBack'");
    target.tv_previous = Utils.castView(view, R.id.tv_previous, "field 'tv_previous'", TextView.class);
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateFragment target = this.target;
    // A second call fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_select_date = null;
    target.et_hw_detail = null;
    target.tv_subjectname = null;
    target.tv_class = null;
    target.tv_create = null;
    target.label_deadline = null;
    target.label_homework_detail = null;
    target.tv_previous = null;

    // Removing the listeners drops their references to the fragment, and each view reference is
    // then released.
    etSelectDateView.setOnClickListener(null);
    etSelectDateView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}

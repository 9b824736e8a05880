/*
 * Connects TeacherViewCreatedHomeworkActivity to its layout: each required view is found by id,
 * cast and stored in the activity's fields, and the clickable views get DebouncingOnClickListener
 * wrappers that call the matching activity method. The constructor does all the binding at once;
 * unbind undoes it by clearing the fields, detaching every listener and then handing off to the
 * base binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class TeacherViewCreatedHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind; null means the bindings are already gone.
   */
  private TeacherViewCreatedHomeworkActivity target;

  /**
   * Each click view is kept in its own field so unbind can detach its listener.
   */
  private View view2131231384;

  private View view2131231227;

  private View view2131231250;

  private View view2131231298;

  private View view2131231760;

  @UiThread
  public TeacherViewCreatedHomeworkActivity_ViewBinding(TeacherViewCreatedHomeworkActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherViewCreatedHomeworkActivity_ViewBinding(final TeacherViewCreatedHomeworkActivity target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    target.tv_subject_class_detail = Utils.findRequiredViewAsType(source, R.id.tv_subject_class_detail, "field 'tv_subject_class_detail'", TextView.class);
    // The date-picker layout is both a field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "field 'layout_date_picker' and method 'openDatePicker'");
    target.layout_date_picker = Utils.castView(view, R.id.layout_date_picker, "field 'layout_date_picker'", RelativeLayout.class);
    view2131231384 = view;
    // The debouncing wrapper suppresses rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.et_homework_detail = Utils.findRequiredViewAsType(source, R.id.et_homework_detail, "field 'et_homework_detail'", EditText.class);
    target.tv_files_count = Utils.findRequiredViewAsType(source, R.id.tv_files_count, "field 'tv_files_count'", TextView.class);
    target.layout_attachments = Utils.findRequiredViewAsType(source, R.id.layout_attachments, "field 'layout_attachments'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The attach, delete, send and back views are only click targets, so no activity field
    // receives them.
    view = Utils.findRequiredView(source, R.id.img_attach, "method 'openFileAttacher'");
    view2131231227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFileAttacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'deleteHomework'");
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteHomework();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'createHomework'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherViewCreatedHomeworkActivity target = this.target;
    // A second unbind call throws instead of doing the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referencing its views.
    target.tv_subject_class_detail = null;
    target.layout_date_picker = null;
    target.tv_selected_date = null;
    target.et_homework_detail = null;
    target.tv_files_count = null;
    target.layout_attachments = null;
    target.recyclerview = null;

    // Listeners capture target, so each is detached before its view reference is dropped.
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231227.setOnClickListener(null);
    view2131231227 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}

/*
 * Finds the activity's views under a given root view, stores them in the activity's fields, and
 * attaches listeners so that five taps call activity methods: attach file, choose class, choose
 * date, go back and send. The views that get listeners are also kept here so unbind can detach
 * them. Every lookup is required, so the binding must be built after the activity's layout exists.
 * unbind reverses all of it once and then releases the base binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NewHomeworkCreateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call sees that null and
   * throws.
   */
  private NewHomeworkCreateActivity target;

  /**
   * The tapped views are stored only so unbind can remove their listeners; nothing else in this
   * class reads these fields.
   */
  private View view7f0801fb;

  private View view7f0802a4;

  private View view7f080298;

  private View view7f080410;

  private View view7f080242;

  @UiThread
  public NewHomeworkCreateActivity_ViewBinding(NewHomeworkCreateActivity target) {
    // Uses the window's decor view as the search root, so the activity's whole view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeworkCreateActivity_ViewBinding(final NewHomeworkCreateActivity target,
      View source) {
    // The base binding gets the same target and root before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root or the view has another class; the
    // quoted text names the field in that error.
    target.tv_selected_grades = Utils.findRequiredViewAsType(source, R.id.tv_selected_grades, "field 'tv_selected_grades'", TextView.class);
    target.loading_class_subject = Utils.findRequiredViewAsType(source, R.id.loading_class_subject, "field 'loading_class_subject'", ProgressBar.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.img_class_subject_load_error = Utils.findRequiredViewAsType(source, R.id.img_class_subject_load_error, "field 'img_class_subject_load_error'", ImageView.class);
    target.tv_files_count = Utils.findRequiredViewAsType(source, R.id.tv_files_count, "field 'tv_files_count'", TextView.class);
    target.layout_attachments = Utils.findRequiredViewAsType(source, R.id.layout_attachments, "field 'layout_attachments'", LinearLayout.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.et_homework_detail = Utils.findRequiredViewAsType(source, R.id.et_homework_detail, "field 'et_homework_detail'", EditText.class);
    // One local is reused for every clickable view, so its value is copied to a field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.img_attach, "method 'openFileAttacher'");
    view7f0801fb = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not run the
    // activity method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFileAttacher();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_grades_assign, "method 'openClassSelector'");
    view7f0802a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClassSelector();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view7f080298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view7f080410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'createHomework'");
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so it can still be cleared below, while the field is nulled
    // at once to mark the binding as released.
    NewHomeworkCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selected_grades = null;
    target.loading_class_subject = null;
    target.img_down = null;
    target.img_class_subject_load_error = null;
    target.tv_files_count = null;
    target.layout_attachments = null;
    target.tv_selected_date = null;
    target.recyclerview = null;
    target.et_homework_detail = null;

    // Removing the listeners leaves the views without the anonymous classes, which hold a
    // reference to the activity.
    view7f0801fb.setOnClickListener(null);
    view7f0801fb = null;
    view7f0802a4.setOnClickListener(null);
    view7f0802a4 = null;
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
    view7f080410.setOnClickListener(null);
    view7f080410 = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;

    super.unbind();
  }
}

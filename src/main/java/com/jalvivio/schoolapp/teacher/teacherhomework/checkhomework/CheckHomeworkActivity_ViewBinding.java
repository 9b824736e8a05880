/*
 * Connects CheckHomeworkActivity's annotated fields and click handlers to views in its layout, and
 * undoes this on unbind. The constructor looks up each required view by id and casts it to its
 * field's type. It then attaches debounced listeners to img_context and tv_save that call
 * openContextMenu and saveHomework. The two clicked views are kept in fields, so unbind can remove
 * those listeners. unbind clears the target reference first, nulls every bound field, detaches
 * both listeners and then lets the base binding release its own.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class CheckHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckHomeworkActivity target;

  /**
   * The img_context view, kept so unbind can remove its click listener.
   */
  private View view2131231246;

  /**
   * The tv_save view, kept for the same reason.
   */
  private View view2131232029;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   */
  @UiThread
  public CheckHomeworkActivity_ViewBinding(CheckHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHomeworkActivity_ViewBinding(final CheckHomeworkActivity target, View source) {
    // The base binding binds the base class's fields before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_homework_date = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'tv_homework_date'", TextView.class);
    target.label_subject = Utils.findRequiredViewAsType(source, R.id.label_subject, "field 'label_subject'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_homeworkdate = Utils.findRequiredViewAsType(source, R.id.label_homeworkdate, "field 'label_homeworkdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openContextMenu'");
    view2131231246 = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContextMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveHomework'");
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHomework();
      }
    });
  }

  @Override
  public void unbind() {
    CheckHomeworkActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.tv_subjectname = null;
    target.tv_classname = null;
    target.tv_homework_date = null;
    target.label_subject = null;
    target.label_class = null;
    target.label_homeworkdate = null;

    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;

    // The base binding is released last, after this class's fields and listeners.
    super.unbind();
  }
}

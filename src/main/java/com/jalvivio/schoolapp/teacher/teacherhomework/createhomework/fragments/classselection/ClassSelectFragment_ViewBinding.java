/*
 * Binds ClassSelectFragment's views by id: the list, loader, error view, swipe layout, Next button
 * and title. Each must be present and of the stated type. A debounced click on Next calls
 * replaceWithHomeworkDetail. unbind reverses this once, clearing every field and the Next
 * listener.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassSelectFragment_ViewBinding implements Unbinder {
  private ClassSelectFragment target;

  /**
   * Holds the Next button so that its listener can be removed in unbind.
   */
  private View view2131231978;

  @UiThread
  public ClassSelectFragment_ViewBinding(final ClassSelectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'errorView'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    // Looked up as a plain View because it serves both the tv_next field and the click handler,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'replaceWithHomeworkDetail'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceWithHomeworkDetail();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above rather than running twice.
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.errorView = null;
    target.swiper = null;
    target.tv_next = null;
    target.tv_title = null;

    // Detaching the listener stops a late click from reaching a fragment whose fields are now
    // null.
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
  }
}

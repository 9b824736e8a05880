/*
 * Binds TeacherClassRoutineViewFragment's list, swipe layout, loader and error view from its
 * inflated layout, and clears them in unbind. Each lookup throws if the id is missing from source
 * or the view has another type.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherClassRoutineViewFragment_ViewBinding implements Unbinder {
  private TeacherClassRoutineViewFragment target;

  @UiThread
  public TeacherClassRoutineViewFragment_ViewBinding(TeacherClassRoutineViewFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassRoutineViewFragment target = this.target;
    // Throws on a second unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.loader = null;
    target.errorView = null;
  }
}

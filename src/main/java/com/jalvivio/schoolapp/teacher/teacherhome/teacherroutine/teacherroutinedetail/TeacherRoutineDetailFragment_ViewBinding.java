/*
 * Assigns the routine fragment's loader, error view and RecyclerView fields from views found by id
 * in the given root, and nulls them on unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherRoutineDetailFragment_ViewBinding implements Unbinder {
  private TeacherRoutineDetailFragment target;

  @UiThread
  public TeacherRoutineDetailFragment_ViewBinding(TeacherRoutineDetailFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has another type, so the
    // fragment layout must contain all three.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineDetailFragment target = this.target;
    // Fails on a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
  }
}

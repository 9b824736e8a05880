/*
 * Connects a TeacherExamRoutineViewFragment to the views of its inflated layout and later releases
 * them. The constructor looks each id up under the given root view and writes it into the
 * fragment's matching field, failing at once if a view is absent or of another type. unbind sets
 * those fields back to null.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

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

public class TeacherExamRoutineViewFragment_ViewBinding implements Unbinder {
  private TeacherExamRoutineViewFragment target;

  @UiThread
  public TeacherExamRoutineViewFragment_ViewBinding(TeacherExamRoutineViewFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExamRoutineViewFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call trips the check above.
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.swiper = null;
  }
}

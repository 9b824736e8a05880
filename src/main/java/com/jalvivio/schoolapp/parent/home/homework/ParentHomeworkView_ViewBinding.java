/*
 * Looks up the five views ParentHomeworkView uses by their ids under the given root and assigns
 * them to its fields, and unbind clears them again. Each lookup throws with the quoted field name
 * if the id is absent or the view has another type, so a layout missing any of these views fails
 * when binding rather than later.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentHomeworkView_ViewBinding implements Unbinder {
  private ParentHomeworkView target;

  @UiThread
  public ParentHomeworkView_ViewBinding(ParentHomeworkView target, View source) {
    this.target = target;

    target.recycler_homeworks = Utils.findRequiredViewAsType(source, R.id.recycler_homeworks, "field 'recycler_homeworks'", RecyclerView.class);
    target.hw_loader = Utils.findRequiredViewAsType(source, R.id.hw_loader, "field 'hw_loader'", AVLoadingIndicatorView.class);
    target.hw_error = Utils.findRequiredViewAsType(source, R.id.hw_error, "field 'hw_error'", CustomErrorView.class);
    target.todayassignedhomework = Utils.findRequiredViewAsType(source, R.id.todayassignedhomework, "field 'todayassignedhomework'", TextView.class);
    target.label_homework = Utils.findRequiredViewAsType(source, R.id.label_homework, "field 'label_homework'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeworkView target = this.target;
    // The target is taken into a local and nulled before the fields, so a repeated unbind throws
    // here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in ParentHomeworkView fails with a null pointer, so
    // nothing may touch the row's views once it is unbound.
    target.recycler_homeworks = null;
    target.hw_loader = null;
    target.hw_error = null;
    target.todayassignedhomework = null;
    target.label_homework = null;
  }
}

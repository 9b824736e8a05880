/*
 * Looks up ClassRoutineBreakView's break-type and start-time text views by id and clears them in
 * unbind.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassRoutineBreakView_ViewBinding implements Unbinder {
  private ClassRoutineBreakView target;

  @UiThread
  public ClassRoutineBreakView_ViewBinding(ClassRoutineBreakView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not a TextView.
    target.tv_break_type = Utils.findRequiredViewAsType(source, R.id.tv_break_type, "field 'tv_break_type'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineBreakView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails the check above and throws
    // IllegalStateException instead of running twice.
    this.target = null;

    target.tv_break_type = null;
    target.tv_start_time = null;
  }
}

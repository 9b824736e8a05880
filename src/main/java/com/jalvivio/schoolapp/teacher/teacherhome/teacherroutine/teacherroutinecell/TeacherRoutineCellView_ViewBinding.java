/*
 * Assigns a TeacherRoutineCellView's two TextView fields from views with matching ids in the row's
 * view, and clears them on unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinecell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherRoutineCellView_ViewBinding implements Unbinder {
  private TeacherRoutineCellView target;

  @UiThread
  public TeacherRoutineCellView_ViewBinding(TeacherRoutineCellView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.myscheduletxt = Utils.findRequiredViewAsType(source, R.id.myscheduletxt, "field 'myscheduletxt'", TextView.class);
    target.viewyourentireweekschedule = Utils.findRequiredViewAsType(source, R.id.viewyourentireweekschedule, "field 'viewyourentireweekschedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineCellView target = this.target;
    // Nulling target below makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myscheduletxt = null;
    target.viewyourentireweekschedule = null;
  }
}

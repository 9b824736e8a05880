/*
 * Looks up the two text views of a break row by id and assigns them to the holder's fields, then
 * sets them to null on unbind so the holder no longer references the row.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherBreakView_ViewBinding implements Unbinder {
  private TeacherBreakView target;

  @UiThread
  public TeacherBreakView_ViewBinding(TeacherBreakView target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, naming the field in the
    // message.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_break_type = Utils.findRequiredViewAsType(source, R.id.tv_break_type, "field 'tv_break_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherBreakView target = this.target;
    // Unbinding twice is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.tv_break_type = null;
  }
}

/*
 * Assigns the seven bound fields of a routine row holder from views found by id under the given
 * root, and clears every one of them on unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherRoutineView_ViewBinding implements Unbinder {
  private TeacherRoutineView target;

  @UiThread
  public TeacherRoutineView_ViewBinding(TeacherRoutineView target, View source) {
    this.target = target;

    // The three TextViews and the CardView are checked for type as well as presence, while
    // top_margin, bottom_margin and active_class only have to exist, as plain Views.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.card_content = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'card_content'", CardView.class);
    target.top_margin = Utils.findRequiredView(source, R.id.top_margin, "field 'top_margin'");
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
    target.active_class = Utils.findRequiredView(source, R.id.active_class, "field 'active_class'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, so a new bound field needs a
    // line in both places.
    target.tv_start_time = null;
    target.tv_subjectname = null;
    target.tv_class_name = null;
    target.card_content = null;
    target.top_margin = null;
    target.bottom_margin = null;
    target.active_class = null;
  }
}

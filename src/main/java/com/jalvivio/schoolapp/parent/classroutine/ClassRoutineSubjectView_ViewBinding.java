/*
 * Binds the seven views of ClassRoutineSubjectView by id and nulls them in unbind. Text and card
 * views use typed lookups. The margin views and the active-class marker use plain View lookups,
 * because their fields are declared as View. unbind clears the target before the fields, so it can
 * run only once.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassRoutineSubjectView_ViewBinding implements Unbinder {
  private ClassRoutineSubjectView target;

  @UiThread
  public ClassRoutineSubjectView_ViewBinding(ClassRoutineSubjectView target, View source) {
    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    // The tv_teachername field takes the view with id tv_class_name, so the row layout must keep
    // that id or the lookup throws.
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_teachername'", TextView.class);
    target.card_content = Utils.findRequiredViewAsType(source, R.id.card_content, "field 'card_content'", CardView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    // findRequiredView returns a plain View that matches the field type, so no class check is
    // made; it still throws if the id is missing.
    target.top_margin = Utils.findRequiredView(source, R.id.top_margin, "field 'top_margin'");
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
    target.active_class = Utils.findRequiredView(source, R.id.active_class, "field 'active_class'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineSubjectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    this.target = null;

    target.tv_subjectname = null;
    target.tv_teachername = null;
    target.card_content = null;
    target.tv_start_time = null;
    target.top_margin = null;
    target.bottom_margin = null;
    target.active_class = null;
  }
}

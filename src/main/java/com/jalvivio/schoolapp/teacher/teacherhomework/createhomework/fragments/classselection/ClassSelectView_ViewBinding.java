/*
 * Looks up the four views of a ClassSelectView row by id, failing if any is missing or of another
 * type, and unbind nulls them again. It sets no click listeners, so unbind has none to detach.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassSelectView_ViewBinding implements Unbinder {
  private ClassSelectView target;

  @UiThread
  public ClassSelectView_ViewBinding(ClassSelectView target, View source) {
    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_homework_assigned = Utils.findRequiredViewAsType(source, R.id.tv_homework_assigned, "field 'tv_homework_assigned'", TextView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectView target = this.target;
    // Throws on a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_class = null;
    target.tv_homework_assigned = null;
    target.layout_item = null;
  }
}

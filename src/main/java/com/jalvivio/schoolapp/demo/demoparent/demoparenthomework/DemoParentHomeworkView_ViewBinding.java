/*
 * Wires DemoParentHomeworkView's two text-view fields to views in the row by id, and clears them
 * again on unbind.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoParentHomeworkView_ViewBinding implements Unbinder {
  private DemoParentHomeworkView target;

  @UiThread
  public DemoParentHomeworkView_ViewBinding(DemoParentHomeworkView target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts it to TextView. The quoted field
    // name appears in its error if the view is missing.
    target.demo_tv_subject_name = Utils.findRequiredViewAsType(source, R.id.demo_tv_subjectname, "field 'demo_tv_subject_name'", TextView.class);
    target.demo_tv_submissiondate = Utils.findRequiredViewAsType(source, R.id.demo_tv_submissiondate, "field 'demo_tv_submissiondate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling this.target first means a second unbind call hits the
    // null check and throws IllegalStateException instead of clearing again.
    DemoParentHomeworkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demo_tv_subject_name = null;
    target.demo_tv_submissiondate = null;
  }
}

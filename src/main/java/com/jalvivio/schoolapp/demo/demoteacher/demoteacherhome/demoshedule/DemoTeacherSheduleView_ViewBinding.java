/*
 * Links DemoTeacherSheduleView's two TextView fields to the views with ids tv_class_name and
 * tv_subjectname in the row view, and clears both links on unbind.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoTeacherSheduleView_ViewBinding implements Unbinder {
  private DemoTeacherSheduleView target;

  @UiThread
  public DemoTeacherSheduleView_ViewBinding(DemoTeacherSheduleView target, View source) {
    this.target = target;

    // Each lookup is required: the third argument names the field in the error raised when the id
    // is missing from the layout.
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoTeacherSheduleView target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_name = null;
    target.tv_subjectname = null;
  }
}

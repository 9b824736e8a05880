/*
 * Looks up the row's tv_class_section and assigns it to the holder, and unbind sets it back to
 * null. The lookup requires the id to exist and to be a TextView. Unbinding twice throws, because
 * the first call clears the target reference.
 */
package com.jalvivio.schoolapp.updateattendance.examlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ChooseExamTypeView_ViewBinding implements Unbinder {
  private ChooseExamTypeView target;

  @UiThread
  public ChooseExamTypeView_ViewBinding(ChooseExamTypeView target, View source) {
    this.target = target;

    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseExamTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_section = null;
  }
}

/*
 * Looks up the class-section row's text view by id when a holder is created and clears that field
 * again on unbind.
 */
package com.jalvivio.schoolapp.updateattendance.classsection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ChooseClassSectionView_ViewBinding implements Unbinder {
  private ChooseClassSectionView target;

  @UiThread
  public ChooseClassSectionView_ViewBinding(ChooseClassSectionView target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout has no such TextView.
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassSectionView target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_class_section = null;
  }
}

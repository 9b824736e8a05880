/*
 * Butter Knife binding that fills the fragment's two picker fields from the inflated view and
 * clears them on unbind. findRequiredViewAsType throws if an id is missing from the layout or the
 * view has another type.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MonthPickerFilter_ViewBinding implements Unbinder {
  private MonthPickerFilter target;

  @UiThread
  public MonthPickerFilter_ViewBinding(MonthPickerFilter target, View source) {
    this.target = target;

    target.picker_month = Utils.findRequiredViewAsType(source, R.id.picker_month, "field 'picker_month'", NumberPicker.class);
    target.picker_year = Utils.findRequiredViewAsType(source, R.id.picker_year, "field 'picker_year'", NumberPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthPickerFilter target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker_month = null;
    target.picker_year = null;
  }
}

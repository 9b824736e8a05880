/*
 * Butter Knife binding for the legend row's single custom label view. It looks the view up under
 * the inflated row root. A second unbind throws because the target is cleared on the first call.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;

/**
 * Binds the legend row's label view from the item root. unbind nulls it.
 */
public class ManagementAttendanceLabelView_ViewBinding implements Unbinder {
  private ManagementAttendanceLabelView target;

  @UiThread
  public ManagementAttendanceLabelView_ViewBinding(ManagementAttendanceLabelView target, View source) {
    this.target = target;

    // Fails with a message naming view_label if the row lacks that id or the view is not a
    // CircleLabelValueView.
    target.view_label = Utils.findRequiredViewAsType(source, R.id.view_label, "field 'view_label'", CircleLabelValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_label = null;
  }
}

/*
 * Fills StaffListingHeaderVIew's letter and spacer fields from the row view and clears them on
 * unbind. The constructor needs the row's root view; unbind nulls both fields and throws if called
 * again.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class StaffListingHeaderVIew_ViewBinding implements Unbinder {
  private StaffListingHeaderVIew target;

  @UiThread
  public StaffListingHeaderVIew_ViewBinding(StaffListingHeaderVIew target, View source) {
    this.target = target;

    target.tv_initial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tv_initial'", TextView.class);
    // The spacer is looked up as a plain View, with no type check, since only its visibility is
    // changed.
    target.margin = Utils.findRequiredView(source, R.id.margin, "field 'margin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListingHeaderVIew target = this.target;
    // Prevents a second unbind from running once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_initial = null;
    target.margin = null;
  }
}

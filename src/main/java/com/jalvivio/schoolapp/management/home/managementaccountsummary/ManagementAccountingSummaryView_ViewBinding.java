/*
 * Fills the accounting summary view's five text fields from the given root view by resource id,
 * and clears them again in unbind. Each lookup has a description string naming the field, so a
 * missing or wrongly typed view gives an error that says which field failed. Binding must happen
 * before the view's methods use these fields.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementAccountingSummaryView_ViewBinding implements Unbinder {
  private ManagementAccountingSummaryView target;

  @UiThread
  public ManagementAccountingSummaryView_ViewBinding(ManagementAccountingSummaryView target,
      View source) {
    this.target = target;

    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tv_remaining'", TextView.class);
    target.tv_remaining_caption = Utils.findRequiredViewAsType(source, R.id.tv_remaining_caption, "field 'tv_remaining_caption'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAccountingSummaryView target = this.target;
    // A target that is already null means unbind has run before. In that case it throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_amount = null;
    target.tv_collection = null;
    target.tv_remaining = null;
    target.tv_remaining_caption = null;
    target.tv_status = null;
  }
}

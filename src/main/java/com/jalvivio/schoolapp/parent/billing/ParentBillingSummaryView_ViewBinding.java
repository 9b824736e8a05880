/*
 * Butter Knife binding that fills the billing row's five text fields and its indicator view, and
 * nulls all six on unbind. Each lookup throws if the id is missing, and the typed lookups also
 * throw if the view has a different type.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentBillingSummaryView_ViewBinding implements Unbinder {
  private ParentBillingSummaryView target;

  @UiThread
  public ParentBillingSummaryView_ViewBinding(ParentBillingSummaryView target, View source) {
    this.target = target;

    target.tv_bill_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tv_bill_number'", TextView.class);
    target.tv_particular = Utils.findRequiredViewAsType(source, R.id.tv_particular, "field 'tv_particular'", TextView.class);
    target.tv_dr = Utils.findRequiredViewAsType(source, R.id.tv_dr, "field 'tv_dr'", TextView.class);
    target.tv_cr = Utils.findRequiredViewAsType(source, R.id.tv_cr, "field 'tv_cr'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // The field is a plain View, so no type check is needed and findRequiredView is used.
    target.bg_indicator = Utils.findRequiredView(source, R.id.bg_indicator, "field 'bg_indicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentBillingSummaryView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bill_number = null;
    target.tv_particular = null;
    target.tv_dr = null;
    target.tv_cr = null;
    target.tv_balance = null;
    target.bg_indicator = null;
  }
}

/*
 * Binds BillingDetailView's two text fields to the tv_field and tv_amount views of a row layout,
 * and releases them in unbind.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class BillingDetailView_ViewBinding implements Unbinder {
  private BillingDetailView target;

  @UiThread
  public BillingDetailView_ViewBinding(BillingDetailView target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id or holds a view that is not a TextView.
    target.tv_field = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tv_field'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check and throws
    // IllegalStateException.
    this.target = null;

    target.tv_field = null;
    target.tv_amount = null;
  }
}

/*
 * Binds DemoAccountView's three TextView fields to views found by id in a source view, and
 * releases them in unbind. Every lookup is required, so a missing id or a view of the wrong type
 * fails in the constructor instead of leaving a null field.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoAccountView_ViewBinding implements Unbinder {
  private DemoAccountView target;

  @UiThread
  public DemoAccountView_ViewBinding(DemoAccountView target, View source) {
    this.target = target;

    target.collection = Utils.findRequiredViewAsType(source, R.id.tv_demo_collection, "field 'collection'", TextView.class);
    target.remaining = Utils.findRequiredViewAsType(source, R.id.tv_demo_remaining, "field 'remaining'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.tv_demo_total_amount, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoAccountView target = this.target;
    // Unbind works only once: the target reference is cleared before the fields, so a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collection = null;
    target.remaining = null;
    target.total = null;
  }
}

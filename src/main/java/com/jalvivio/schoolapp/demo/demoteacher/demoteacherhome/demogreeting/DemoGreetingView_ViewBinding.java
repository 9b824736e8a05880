/*
 * Connects DemoGreetingView's demouser field to the TextView with id demouser inside the row view,
 * and clears that link on unbind.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoGreetingView_ViewBinding implements Unbinder {
  private DemoGreetingView target;

  @UiThread
  public DemoGreetingView_ViewBinding(DemoGreetingView target, View source) {
    this.target = target;

    target.demouser = Utils.findRequiredViewAsType(source, R.id.demouser, "field 'demouser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoGreetingView target = this.target;
    // unbind may run only once: the target is dropped first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demouser = null;
  }
}

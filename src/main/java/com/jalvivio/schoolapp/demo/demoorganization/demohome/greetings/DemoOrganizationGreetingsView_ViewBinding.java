/*
 * Attaches DemoOrganizationGreetingsView's single TextView to its layout id on construction and
 * clears it on unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.greetings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoOrganizationGreetingsView_ViewBinding implements Unbinder {
  private DemoOrganizationGreetingsView target;

  @UiThread
  public DemoOrganizationGreetingsView_ViewBinding(DemoOrganizationGreetingsView target,
      View source) {
    this.target = target;

    // Throws if source has no TextView with id demouser, so the row layout must contain one.
    target.demouser = Utils.findRequiredViewAsType(source, R.id.demouser, "field 'demouser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoOrganizationGreetingsView target = this.target;
    // Guards against a second unbind by checking for the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demouser = null;
  }
}

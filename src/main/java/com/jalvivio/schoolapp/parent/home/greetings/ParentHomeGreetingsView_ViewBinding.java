/*
 * Binds ParentHomeGreetingsView's three TextView fields to views found by id inside source, and
 * unbind clears them again; ButterKnife.bind in that view depends on this class.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentHomeGreetingsView_ViewBinding implements Unbinder {
  private ParentHomeGreetingsView target;

  @UiThread
  public ParentHomeGreetingsView_ViewBinding(ParentHomeGreetingsView target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or is not a TextView, and the quoted field
    // name appears in the error.
    target.dynamic_time = Utils.findRequiredViewAsType(source, R.id.dynamic_time, "field 'dynamic_time'", TextView.class);
    target.hellouser = Utils.findRequiredViewAsType(source, R.id.hellouser, "field 'hellouser'", TextView.class);
    target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeGreetingsView target = this.target;
    // The target is nulled on the first call, so clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamic_time = null;
    target.hellouser = null;
    target.tv_quote = null;
  }
}

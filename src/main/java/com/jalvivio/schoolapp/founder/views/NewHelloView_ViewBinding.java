/*
 * Fills and clears NewHelloView's three TextView fields by looking each up by id under the row's
 * root view. A missing id makes findRequiredViewAsType throw IllegalStateException naming the
 * field. unbind nulls the target and the fields, and a second call throws because target is
 * already null.
 */
package com.jalvivio.schoolapp.founder.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NewHelloView_ViewBinding implements Unbinder {
  private NewHelloView target;

  @UiThread
  public NewHelloView_ViewBinding(NewHelloView target, View source) {
    this.target = target;

    target.tv_today_quote = Utils.findRequiredViewAsType(source, R.id.tv_today_quote, "field 'tv_today_quote'", TextView.class);
    target.tv_hello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tv_hello'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHelloView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_today_quote = null;
    target.tv_hello = null;
    target.tv_username = null;
  }
}

/*
 * Binds HomeGreetingView: the constructor looks up the username and hello header views and the
 * quote TextView by id and stores them on the holder, and unbind nulls all three.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class HomeGreetingView_ViewBinding implements Unbinder {
  private HomeGreetingView target;

  @UiThread
  public HomeGreetingView_ViewBinding(HomeGreetingView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or its view has another type, so the row
    // layout must supply all three.
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", NewHeaderTextView.class);
    target.tv_hellouser = Utils.findRequiredViewAsType(source, R.id.tv_hello_user, "field 'tv_hellouser'", NewHeaderTextView.class);
    target.tv_quote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tv_quote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGreetingView target = this.target;
    // A repeated unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_username = null;
    target.tv_hellouser = null;
    target.tv_quote = null;
  }
}

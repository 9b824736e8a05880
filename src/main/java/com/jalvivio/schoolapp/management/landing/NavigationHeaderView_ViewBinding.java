/*
 * Connects NavigationHeaderView's tv_item field to the TextView with id tv_item inside a row, and
 * clears that link again. The constructor looks the view up and throws if it is missing. unbind
 * nulls the field and works only once, because clearing target makes a second call throw
 * IllegalStateException.
 */
package com.jalvivio.schoolapp.management.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NavigationHeaderView_ViewBinding implements Unbinder {
  private NavigationHeaderView target;

  @UiThread
  public NavigationHeaderView_ViewBinding(NavigationHeaderView target, View source) {
    this.target = target;

    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item = null;
  }
}

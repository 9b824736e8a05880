/*
 * Binds a ManagementHwHeaderView's class-name TextView and its margin view (bound as a plain View)
 * from the source view when the binding is built. unbind nulls both fields after clearing the
 * stored target. A second unbind finds no target and throws IllegalStateException.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementHwHeaderView_ViewBinding implements Unbinder {
  private ManagementHwHeaderView target;

  @UiThread
  public ManagementHwHeaderView_ViewBinding(ManagementHwHeaderView target, View source) {
    this.target = target;

    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.margin = Utils.findRequiredView(source, R.id.margin, "field 'margin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHwHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classname = null;
    target.margin = null;
  }
}

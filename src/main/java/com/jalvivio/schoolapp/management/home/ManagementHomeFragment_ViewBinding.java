/*
 * Finds the fragment's recyclerview in the given view and assigns it to the fragment field; unbind
 * sets the field back to null.
 */
package com.jalvivio.schoolapp.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementHomeFragment_ViewBinding implements Unbinder {
  private ManagementHomeFragment target;

  @UiThread
  public ManagementHomeFragment_ViewBinding(ManagementHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  /**
   * Subclasses overriding this must call it, and a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

/*
 * Connects RegularHomeFragment to its inflated layout: the constructor finds the view with id
 * recyclerview in source and stores it in the fragment's field, and unbind clears that field and
 * the stored target.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class RegularHomeFragment_ViewBinding implements Unbinder {
  private RegularHomeFragment target;

  @UiThread
  public RegularHomeFragment_ViewBinding(RegularHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegularHomeFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

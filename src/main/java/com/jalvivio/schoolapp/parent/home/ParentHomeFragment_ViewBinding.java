/*
 * Binds ParentHomeFragment's single list field to the recyclerview id in its layout and clears it
 * in unbind. A missing id fails in the constructor.
 */
package com.jalvivio.schoolapp.parent.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ParentHomeFragment_ViewBinding implements Unbinder {
  private ParentHomeFragment target;

  @UiThread
  public ParentHomeFragment_ViewBinding(ParentHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentHomeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

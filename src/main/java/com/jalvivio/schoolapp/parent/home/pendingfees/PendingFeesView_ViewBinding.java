/*
 * Connects a PendingFeesView to its RecyclerView by id when constructed, and clears that reference
 * on unbind, which may be called only once.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class PendingFeesView_ViewBinding implements Unbinder {
  private PendingFeesView target;

  @UiThread
  public PendingFeesView_ViewBinding(PendingFeesView target, View source) {
    this.target = target;

    // Throws if the item view has no RecyclerView with this id.
    target.pendingfeesrecycler = Utils.findRequiredViewAsType(source, R.id.pendingfeesrecycler, "field 'pendingfeesrecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PendingFeesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind call throw.
    this.target = null;

    target.pendingfeesrecycler = null;
  }
}

/*
 * Connects a PendingFeesViewItems holder to the views of its row. The constructor looks up the
 * serial number, heading and amount TextViews and the background LinearLayout by id and stores
 * them in the holder's fields. unbind clears those fields again.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class PendingFeesViewItems_ViewBinding implements Unbinder {
  private PendingFeesViewItems target;

  @UiThread
  public PendingFeesViewItems_ViewBinding(PendingFeesViewItems target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, so
    // the row layout must contain all four.
    target.itemserialnum = Utils.findRequiredViewAsType(source, R.id.itemserialnumber, "field 'itemserialnum'", TextView.class);
    target.itemheading = Utils.findRequiredViewAsType(source, R.id.itemheading, "field 'itemheading'", TextView.class);
    target.itemamount = Utils.findRequiredViewAsType(source, R.id.itemamount, "field 'itemamount'", TextView.class);
    target.pendingfeeslinearlayout = Utils.findRequiredViewAsType(source, R.id.pendingfeeslinearlayout, "field 'pendingfeeslinearlayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PendingFeesViewItems target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemserialnum = null;
    target.itemheading = null;
    target.itemamount = null;
    target.pendingfeeslinearlayout = null;
  }
}

/*
 * Connects a NewParentAttendanceView to its layout. The constructor looks up both labels by id in
 * the given root view and stores them on the holder, and unbind clears those fields again. Binding
 * has to happen before unbind, and unbind works only once.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NewParentAttendanceView_ViewBinding implements Unbinder {
  private NewParentAttendanceView target;

  @UiThread
  public NewParentAttendanceView_ViewBinding(NewParentAttendanceView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.row_heading, "field 'tv_heading'", TextView.class);
    target.tv_view_more = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentAttendanceView target = this.target;
    // The target is nulled before the fields are, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_heading = null;
    target.tv_view_more = null;
  }
}

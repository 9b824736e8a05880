/*
 * Connects the four annotated fields of ManagementAttendanceClassListView to the row layout's
 * views by id, and clears them on unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementAttendanceClassListView_ViewBinding implements Unbinder {
  private ManagementAttendanceClassListView target;

  @UiThread
  public ManagementAttendanceClassListView_ViewBinding(ManagementAttendanceClassListView target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a different view type, so the
    // ids in the row layout must match these.
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.card_status = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'card_status'", CardView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementAttendanceClassListView target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views once the holder is unbound.
    target.tv_classname = null;
    target.tv_status = null;
    target.card_status = null;
    target.img_status = null;
  }
}

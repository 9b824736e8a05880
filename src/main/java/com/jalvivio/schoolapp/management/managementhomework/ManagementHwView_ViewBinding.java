/*
 * Binds a ManagementHwView's subject-name text, status text and status image from the item's
 * source view when the binding is built. unbind clears the stored target first and then nulls all
 * three fields, so a second call finds no target and throws. Each lookup fails at construction if
 * its id is absent from the row layout.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ManagementHwView_ViewBinding implements Unbinder {
  private ManagementHwView target;

  @UiThread
  public ManagementHwView_ViewBinding(ManagementHwView target, View source) {
    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_hw_status = Utils.findRequiredViewAsType(source, R.id.tv_hw_status, "field 'tv_hw_status'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHwView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_hw_status = null;
    target.img_status = null;
  }
}

/*
 * Connects DemoClassHomeworkView's subject text, status text and status image to the views with
 * ids tv_subjectname, tv_hw_status and img_status, and clears all three on unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoClassHomeworkView_ViewBinding implements Unbinder {
  private DemoClassHomeworkView target;

  @UiThread
  public DemoClassHomeworkView_ViewBinding(DemoClassHomeworkView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the cell layout or names a view of another
    // type.
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_hw_status = Utils.findRequiredViewAsType(source, R.id.tv_hw_status, "field 'tv_hw_status'", TextView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoClassHomeworkView target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_hw_status = null;
    target.img_status = null;
  }
}

/*
 * Connects the three annotated view fields of ClassListView to their views by id, and clears them
 * again on unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassListView_ViewBinding implements Unbinder {
  private ClassListView target;

  @UiThread
  public ClassListView_ViewBinding(ClassListView target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or holds a different view type.
    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.img_tick = Utils.findRequiredViewAsType(source, R.id.img_tick, "field 'img_tick'", ImageView.class);
    target.main_linear_layout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'main_linear_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassListView target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be collected after unbinding.
    target.tv_classname = null;
    target.img_tick = null;
    target.main_linear_layout = null;
  }
}

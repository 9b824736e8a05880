/*
 * Connects DemoClassView's grid RecyclerView and class-name TextView to the views with ids
 * recyclerview and tv_classname in the row view, and clears them again on unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoClassView_ViewBinding implements Unbinder {
  private DemoClassView target;

  @UiThread
  public DemoClassView_ViewBinding(DemoClassView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'classname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoClassView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.classname = null;
  }
}

/*
 * Connects the fragment's recyclerView field to the view with id demo_recyclerview found under the
 * source view given to the constructor, and clears that field again in unbind.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds the fragment's list from the inflated view passed in as source.
 */
public class DemoParentHomeworkFragment_ViewBinding implements Unbinder {
  private DemoParentHomeworkFragment target;

  @UiThread
  public DemoParentHomeworkFragment_ViewBinding(DemoParentHomeworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or that view is not a
    // RecyclerView, so the inflated layout must contain one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.demo_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoParentHomeworkFragment target = this.target;
    // Since target is set to null right after this check, unbind can succeed only once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

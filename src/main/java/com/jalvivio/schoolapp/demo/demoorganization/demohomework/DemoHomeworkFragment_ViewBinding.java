/*
 * Connects DemoHomeworkFragment's two view fields to the views with ids demo_recyclerview and
 * demo_tv_selected_date in the given source view, and clears them again on unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoHomeworkFragment_ViewBinding implements Unbinder {
  private DemoHomeworkFragment target;

  @UiThread
  public DemoHomeworkFragment_ViewBinding(DemoHomeworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so
    // binding fails at once instead of leaving a null field.
    target.rv_homework = Utils.findRequiredViewAsType(source, R.id.demo_recyclerview, "field 'rv_homework'", RecyclerView.class);
    target.selected_date = Utils.findRequiredViewAsType(source, R.id.demo_tv_selected_date, "field 'selected_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoHomeworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_homework = null;
    target.selected_date = null;
  }
}

/*
 * Connects DemoEventView's two date TextViews to their layout ids when constructed and detaches
 * them in unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.event;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoEventView_ViewBinding implements Unbinder {
  private DemoEventView target;

  @UiThread
  public DemoEventView_ViewBinding(DemoEventView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if source lacks the id or if the
    // view under it is not a TextView.
    target.nepali_date = Utils.findRequiredViewAsType(source, R.id.demo_tv_nepali_date, "field 'nepali_date'", TextView.class);
    target.english_date = Utils.findRequiredViewAsType(source, R.id.demo_tv_english_date, "field 'english_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoEventView target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nepali_date = null;
    target.english_date = null;
  }
}

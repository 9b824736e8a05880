/*
 * Connects DemoView's title, posted-time and description TextViews to their layout ids on
 * construction, and clears all three in unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoView_ViewBinding implements Unbinder {
  private DemoView target;

  @UiThread
  public DemoView_ViewBinding(DemoView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks that id or holds a view other
    // than a TextView under it.
    target.notice_title = Utils.findRequiredViewAsType(source, R.id.demo_tv_title, "field 'notice_title'", TextView.class);
    target.posted_time = Utils.findRequiredViewAsType(source, R.id.demo_tv_posted_time, "field 'posted_time'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.demo_tv_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoView target = this.target;
    // Calling unbind again throws, as target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_title = null;
    target.posted_time = null;
    target.description = null;
  }
}

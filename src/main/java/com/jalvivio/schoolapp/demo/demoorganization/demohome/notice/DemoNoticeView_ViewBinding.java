/*
 * Wires DemoNoticeView's inner RecyclerView and loading indicator to their layout ids on
 * construction, and nulls both in unbind.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DemoNoticeView_ViewBinding implements Unbinder {
  private DemoNoticeView target;

  @UiThread
  public DemoNoticeView_ViewBinding(DemoNoticeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, so the layout must
    // define both.
    target.rv_notice = Utils.findRequiredViewAsType(source, R.id.demo_recycler_notice, "field 'rv_notice'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoNoticeView target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notice = null;
    target.loader = null;
  }
}

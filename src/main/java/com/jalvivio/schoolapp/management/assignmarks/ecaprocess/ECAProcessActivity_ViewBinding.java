/*
 * Attaches click handling to two views of the ECA process screen and removes it again on unbind.
 * The one-argument constructor passes the window's decor view to the two-argument one, which runs
 * the base binding first and then wires img_back1 to takemeback and tv_previous1 to goBack. unbind
 * may be called only once, and it clears this class's state before the base unbind runs.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ECAProcessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAProcessActivity target;

  private View view7f09049a;

  private View view7f0908b4;

  @UiThread
  public ECAProcessActivity_ViewBinding(ECAProcessActivity target) {
    // The decor view is the window's whole view tree, so both ids are looked up across the entire
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECAProcessActivity_ViewBinding(final ECAProcessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is required: the lookup fails at bind time if the layout does not contain it.
    view = Utils.findRequiredView(source, R.id.img_back1, "method 'takemeback'");
    view7f09049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takemeback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous1, "method 'goBack'");
    view7f0908b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09049a.setOnClickListener(null);
    view7f09049a = null;
    view7f0908b4.setOnClickListener(null);
    view7f0908b4 = null;

    super.unbind();
  }
}

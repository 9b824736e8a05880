/*
 * Binds six view fields of ClassOnlyFilterFragment to the views in its inflated layout and sends
 * clicks on the OK button to okButtonPress. The button view is also kept in this class, so unbind
 * can detach its click listener after clearing the fragment's fields. Unbinding a second time
 * throws.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassOnlyFilterFragment_ViewBinding implements Unbinder {
  private ClassOnlyFilterFragment target;

  /**
   * Held separately from target.btn_ok, because unbind nulls that field but still has to reach the
   * button to clear its listener.
   */
  private View btnOkView;

  @UiThread
  public ClassOnlyFilterFragment_ViewBinding(final ClassOnlyFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.tv_class_filter = Utils.findRequiredViewAsType(source, R.id.tv_class_filter, "field 'tv_class_filter'", TextView.class);
    target.tv_tap_on_any_one_class = Utils.findRequiredViewAsType(source, R.id.tv_tap_on_any_one_class, "field 'tv_tap_on_any_one_class'", TextView.class);
    // One lookup serves both the btn_ok field and the click handler; a missing id throws, and the
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okButtonPress'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a fast double tap does not
    // run okButtonPress, and its remove transaction, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassOnlyFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loader = null;
    target.errorView = null;
    target.tv_class_filter = null;
    target.tv_tap_on_any_one_class = null;
    target.btn_ok = null;

    // Removing the listener stops the button from calling okButtonPress after the bindings are
    // cleared.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}

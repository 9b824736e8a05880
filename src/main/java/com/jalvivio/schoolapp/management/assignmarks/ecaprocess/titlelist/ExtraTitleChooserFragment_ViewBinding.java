/*
 * Connects ExtraTitleChooserFragment's four view fields to views looked up by id under a given
 * root view, and clears those fields again on unbind. Each constructor lookup fails if its view is
 * missing or has the wrong type.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ExtraTitleChooserFragment_ViewBinding implements Unbinder {
  private ExtraTitleChooserFragment target;

  @UiThread
  public ExtraTitleChooserFragment_ViewBinding(ExtraTitleChooserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a SwipeRefreshLayout;
    // the quoted field name goes into that error message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraTitleChooserFragment target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that may no longer be attached.
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
  }
}

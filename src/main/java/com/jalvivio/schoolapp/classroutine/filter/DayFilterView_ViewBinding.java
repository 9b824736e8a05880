/*
 * Assigns a DayFilterView's title and card fields from a source view by resource id, failing if
 * either is missing or of the wrong class. unbind nulls both fields and the target, so a binding
 * can be cleared once.
 */
package com.jalvivio.schoolapp.classroutine.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DayFilterView_ViewBinding implements Unbinder {
  private DayFilterView target;

  @UiThread
  public DayFilterView_ViewBinding(DayFilterView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.card_filter = Utils.findRequiredViewAsType(source, R.id.card_filter, "field 'card_filter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayFilterView target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.card_filter = null;
  }
}

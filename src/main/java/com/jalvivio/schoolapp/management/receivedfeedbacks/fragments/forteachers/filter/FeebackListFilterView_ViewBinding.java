/*
 * Binds the three views of a FeebackListFilterView row to its fields and releases them again. The
 * constructor finds each view by id under the row's root and casts it. unbind drops the target and
 * sets all three fields to null, and a second unbind throws.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class FeebackListFilterView_ViewBinding implements Unbinder {
  private FeebackListFilterView target;

  @UiThread
  public FeebackListFilterView_ViewBinding(FeebackListFilterView target, View source) {
    this.target = target;

    target.card_selected = Utils.findRequiredViewAsType(source, R.id.card_selected, "field 'card_selected'", CardView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_caption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tv_caption'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeebackListFilterView target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_selected = null;
    target.tv_title = null;
    target.tv_caption = null;
  }
}

/*
 * Binds ClassFilterView's title text and card fields to views found in the item layout, and nulls
 * them again on unbind.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassFilterView_ViewBinding implements Unbinder {
  private ClassFilterView target;

  @UiThread
  public ClassFilterView_ViewBinding(ClassFilterView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.card_filter = Utils.findRequiredViewAsType(source, R.id.card_filter, "field 'card_filter'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFilterView target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.card_filter = null;
  }
}

/*
 * Connects a ValueLabelView to its layout by looking up the three labels and the indicator card by
 * id and storing them in the holder's public fields. unbind sets those fields back to null.
 * Lookups throw if a view is missing or has the wrong type, and a second unbind throws because the
 * target is already cleared.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ValueLabelView_ViewBinding implements Unbinder {
  private ValueLabelView target;

  @UiThread
  public ValueLabelView_ViewBinding(ValueLabelView target, View source) {
    this.target = target;

    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.tv_division = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tv_division'", TextView.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
    // The card must be a CardView because the holder calls setCardBackgroundColor on it.
    target.card_indicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'card_indicator'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValueLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as used up, so the check above rejects any
    // later unbind call.
    this.target = null;

    target.tv_percent = null;
    target.tv_division = null;
    target.tv_student_count = null;
    target.card_indicator = null;
  }
}

/*
 * Binds the RecyclerView and heading TextView of a FeedbackListFilterFragment by resource id and
 * clears them on unbind. The fragment reads both fields in setupViews, so binding has to finish
 * before that runs. unbind sets the target to null first, then both fields, and throws if it is
 * called again.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class FeedbackListFilterFragment_ViewBinding implements Unbinder {
  private FeedbackListFilterFragment target;

  @UiThread
  public FeedbackListFilterFragment_ViewBinding(FeedbackListFilterFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with the quoted field name in the
    // message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.selectFilterForTeachersTxt = Utils.findRequiredViewAsType(source, R.id.selectFilterForTeachersTxt, "field 'selectFilterForTeachersTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.selectFilterForTeachersTxt = null;
  }
}

/*
 * Binds a class-list row: it sets the row holder's className field to the TextView with id
 * tv_yearMonth in the row view. unbind clears that field and throws if called twice.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SelectClassListView_ViewBinding implements Unbinder {
  private SelectClassListView target;

  @UiThread
  public SelectClassListView_ViewBinding(SelectClassListView target, View source) {
    this.target = target;

    // The field name and the id differ, and the row layout must contain this id or binding fails.
    target.className = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'className'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
  }
}

/*
 * Finds the row's tv_classname and main_linear_layout by id and stores them in the holder's
 * fields; unbind clears them. Each lookup is required, so a row layout that lacks either id fails
 * here instead of leaving a null field.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SetDefaultClassView_ViewBinding implements Unbinder {
  private SetDefaultClassView target;

  @UiThread
  public SetDefaultClassView_ViewBinding(SetDefaultClassView target, View source) {
    this.target = target;

    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.main_linear_layout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'main_linear_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDefaultClassView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_classname = null;
    target.main_linear_layout = null;
  }
}

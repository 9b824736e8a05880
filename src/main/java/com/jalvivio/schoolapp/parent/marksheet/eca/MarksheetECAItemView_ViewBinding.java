/*
 * Binds the row layout, topic text and grade text of MarksheetECAItemView to its fields by id, and
 * unbind clears them again. Each lookup fails when the id is missing or the view has a different
 * type.
 */
package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksheetECAItemView_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards.
   */
  private MarksheetECAItemView target;

  @UiThread
  public MarksheetECAItemView_ViewBinding(MarksheetECAItemView target, View source) {
    this.target = target;

    target.ecaliearlayout = Utils.findRequiredViewAsType(source, R.id.ecaliearlayout, "field 'ecaliearlayout'", LinearLayout.class);
    target.ecatopictxt = Utils.findRequiredViewAsType(source, R.id.ecatopictxt, "field 'ecatopictxt'", TextView.class);
    target.ecagrade = Utils.findRequiredViewAsType(source, R.id.ecagrade, "field 'ecagrade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetECAItemView target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecaliearlayout = null;
    target.ecatopictxt = null;
    target.ecagrade = null;
  }
}

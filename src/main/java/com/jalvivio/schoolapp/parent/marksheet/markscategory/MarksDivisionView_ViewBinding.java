/*
 * Binds MarksDivisionView's three text views to the div-suffixed ids and clears them on unbind.
 * The field names drop the suffix, for example lettergrade is found by lettergradediv, so the row
 * layout must use the suffixed ids. A missing id or a wrong view type fails at construction. A
 * second unbind throws because the target reference is cleared first.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksDivisionView_ViewBinding implements Unbinder {
  private MarksDivisionView target;

  @UiThread
  public MarksDivisionView_ViewBinding(MarksDivisionView target, View source) {
    this.target = target;

    target.lettergrade = Utils.findRequiredViewAsType(source, R.id.lettergradediv, "field 'lettergrade'", TextView.class);
    target.equivalentmarks = Utils.findRequiredViewAsType(source, R.id.equivalentmarksdiv, "field 'equivalentmarks'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarksdiv, "field 'remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksDivisionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lettergrade = null;
    target.equivalentmarks = null;
    target.remarks = null;
  }
}

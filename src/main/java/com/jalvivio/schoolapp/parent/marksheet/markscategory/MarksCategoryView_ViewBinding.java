/*
 * Binds MarksCategoryView's four text views by id and clears them again. The constructor fails
 * fast through findRequiredViewAsType when an id is missing or has the wrong view type. unbind
 * clears its stored target before nulling the fields, so calling it twice throws
 * IllegalStateException rather than nulling the fields of a holder it has already released.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksCategoryView_ViewBinding implements Unbinder {
  private MarksCategoryView target;

  @UiThread
  public MarksCategoryView_ViewBinding(MarksCategoryView target, View source) {
    this.target = target;

    target.lettergrade = Utils.findRequiredViewAsType(source, R.id.lettergrade, "field 'lettergrade'", TextView.class);
    target.gradepoint = Utils.findRequiredViewAsType(source, R.id.gradepoint, "field 'gradepoint'", TextView.class);
    target.equivalentmarks = Utils.findRequiredViewAsType(source, R.id.equivalentmarks, "field 'equivalentmarks'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lettergrade = null;
    target.gradepoint = null;
    target.equivalentmarks = null;
    target.remarks = null;
  }
}

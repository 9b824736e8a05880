/*
 * Sets the list and the error view from the given root after the base binding has run, and clears
 * them in unbind before handing over to the base. No click is wired here; the activity sets its
 * listeners in code.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class ChildSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChildSelectionActivity target;

  @UiThread
  public ChildSelectionActivity_ViewBinding(ChildSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSelectionActivity_ViewBinding(ChildSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups are required, so a layout that lacks either id, or gives it another type,
    // throws IllegalStateException when the activity binds.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  public void unbind() {
    ChildSelectionActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;

    super.unbind();
  }
}

/*
 * Binds the recycler view of MarksheetPortfolioView to its field by id and clears it again on
 * unbind. The lookup fails if the id is missing or is not a RecyclerView.
 */
package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksheetPortfolioView_ViewBinding implements Unbinder {
  private MarksheetPortfolioView target;

  @UiThread
  public MarksheetPortfolioView_ViewBinding(MarksheetPortfolioView target, View source) {
    this.target = target;

    target.ecarecyclerView = Utils.findRequiredViewAsType(source, R.id.ecarecyclerview, "field 'ecarecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetPortfolioView target = this.target;
    // Unbinding a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecarecyclerView = null;
  }
}

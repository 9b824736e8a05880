/*
 * Connects MarksheetDetailedView's recyclerView field to the view with id
 * marksheetdetailedrecycler when the binding is constructed, and clears that field on unbind.
 * Butter Knife's findRequiredViewAsType throws if the view is absent or of another type.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Binds the nested subject list of MarksheetDetailedView.
 */
public class MarksheetDetailedView_ViewBinding implements Unbinder {
  /**
   * The holder whose field is set here; it becomes null once unbind has run.
   */
  private MarksheetDetailedView target;

  @UiThread
  public MarksheetDetailedView_ViewBinding(MarksheetDetailedView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.marksheetdetailedrecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetDetailedView target = this.target;
    // Unbinding a second time throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

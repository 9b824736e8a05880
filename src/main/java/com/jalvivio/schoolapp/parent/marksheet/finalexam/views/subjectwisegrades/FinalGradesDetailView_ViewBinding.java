/*
 * Binds FinalGradesDetailView's four annotated fields to views found under a given root, and
 * clears them again. The constructor looks up each id with findRequiredViewAsType, which fails at
 * bind time if a view is missing or has the wrong type. unbind drops its own target reference
 * first and then nulls every field, so a second unbind throws instead of running twice.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class FinalGradesDetailView_ViewBinding implements Unbinder {
  private FinalGradesDetailView target;

  @UiThread
  public FinalGradesDetailView_ViewBinding(FinalGradesDetailView target, View source) {
    this.target = target;

    target.practicalmarksvalue = Utils.findRequiredViewAsType(source, R.id.practicalmarksvalue, "field 'practicalmarksvalue'", TextView.class);
    target.theorymarksvalue = Utils.findRequiredViewAsType(source, R.id.theorymarksvalue, "field 'theorymarksvalue'", TextView.class);
    target.obtainedmarksvalue = Utils.findRequiredViewAsType(source, R.id.obtainedmarksvalue, "field 'obtainedmarksvalue'", TextView.class);
    // The field name and the id differ here: recyclerView is found by marksheetdetailedrecycler,
    // and the description string names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.marksheetdetailedrecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalGradesDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.practicalmarksvalue = null;
    target.theorymarksvalue = null;
    target.obtainedmarksvalue = null;
    target.recyclerView = null;
  }
}

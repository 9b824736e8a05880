/*
 * Binds FinalGradesSingleSubjectView's five fields, four text views and the background layout, to
 * views under a row root, and clears them on unbind. Each lookup fails at once if the id is absent
 * or the view is not of the requested class, so the row layout must contain all five ids with
 * matching types. unbind nulls its own target reference before the fields, so a repeated call
 * throws.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class FinalGradesSingleSubjectView_ViewBinding implements Unbinder {
  private FinalGradesSingleSubjectView target;

  @UiThread
  public FinalGradesSingleSubjectView_ViewBinding(FinalGradesSingleSubjectView target,
      View source) {
    this.target = target;

    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.practicalmarksvalue = Utils.findRequiredViewAsType(source, R.id.practicalmarksvalue, "field 'practicalmarksvalue'", TextView.class);
    target.obtainedmarksvalue = Utils.findRequiredViewAsType(source, R.id.obtainedmarksvalue, "field 'obtainedmarksvalue'", TextView.class);
    // The field name and the id differ here: thmarksvalue is looked up by the theorymarksvalue id.
    target.thmarksvalue = Utils.findRequiredViewAsType(source, R.id.theorymarksvalue, "field 'thmarksvalue'", TextView.class);
    target.marksheetdetailedbackground = Utils.findRequiredViewAsType(source, R.id.marksheetdetailedbackground, "field 'marksheetdetailedbackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalGradesSingleSubjectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectname = null;
    target.practicalmarksvalue = null;
    target.obtainedmarksvalue = null;
    target.thmarksvalue = null;
    target.marksheetdetailedbackground = null;
  }
}

/*
 * Connects the five annotated fields of MarksheetDetailedMarksListView to their row views. The
 * constructor finds and casts each id under source, and unbind sets every field back to null. Each
 * instance serves one target and can be unbound once; a second unbind throws.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksheetDetailedMarksListView_ViewBinding implements Unbinder {
  private MarksheetDetailedMarksListView target;

  @UiThread
  public MarksheetDetailedMarksListView_ViewBinding(MarksheetDetailedMarksListView target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or of the wrong type; the quoted text names the field
    // in that error.
    target.subjectname = Utils.findRequiredViewAsType(source, R.id.subjectname, "field 'subjectname'", TextView.class);
    target.practicalmarksvalue = Utils.findRequiredViewAsType(source, R.id.practicalmarksvalue, "field 'practicalmarksvalue'", TextView.class);
    target.obtainedmarksvalue = Utils.findRequiredViewAsType(source, R.id.obtainedmarksvalue, "field 'obtainedmarksvalue'", TextView.class);
    // The field is named thmarksvalue, but the view comes from id theorymarksvalue.
    target.thmarksvalue = Utils.findRequiredViewAsType(source, R.id.theorymarksvalue, "field 'thmarksvalue'", TextView.class);
    target.marksheetdetailedbackground = Utils.findRequiredViewAsType(source, R.id.marksheetdetailedbackground, "field 'marksheetdetailedbackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetDetailedMarksListView target = this.target;
    // A second unbind lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.subjectname = null;
    target.practicalmarksvalue = null;
    target.obtainedmarksvalue = null;
    target.thmarksvalue = null;
    target.marksheetdetailedbackground = null;
  }
}

/*
 * Extends the base activity binding so it also binds MarksheetCategoryActivity's two RecyclerViews
 * and the division title. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor lets the base binding run first, then looks up this class's ids. unbind
 * works in reverse order: it nulls these fields, throwing if they are already cleared, and then
 * calls the base unbind.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksheetCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksheetCategoryActivity target;

  @UiThread
  public MarksheetCategoryActivity_ViewBinding(MarksheetCategoryActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksheetCategoryActivity_ViewBinding(MarksheetCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rec = Utils.findRequiredViewAsType(source, R.id.markscategoryrecycler, "field 'rec'", RecyclerView.class);
    target.divrec = Utils.findRequiredViewAsType(source, R.id.divisionsystemrecycler, "field 'divrec'", RecyclerView.class);
    target.divtitle = Utils.findRequiredViewAsType(source, R.id.divtitle, "field 'divtitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarksheetCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.divrec = null;
    target.divtitle = null;

    super.unbind();
  }
}

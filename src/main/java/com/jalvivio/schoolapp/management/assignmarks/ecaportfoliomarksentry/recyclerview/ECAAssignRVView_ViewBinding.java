/*
 * Looks up the four row views of an ECAAssignRVView by id and assigns them to its fields, and
 * unbind clears them again so the row's views are released.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ECAAssignRVView_ViewBinding implements Unbinder {
  private ECAAssignRVView target;

  @UiThread
  public ECAAssignRVView_ViewBinding(ECAAssignRVView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // layout or the view has another type; view_current is taken as a plain View, so any view type
    // fits.
    target.img_student = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'img_student'", CircleImageView.class);
    target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
    target.view_current = Utils.findRequiredView(source, R.id.view_current, "field 'view_current'");
    target.img_seen = Utils.findRequiredViewAsType(source, R.id.img_seen, "field 'img_seen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECAAssignRVView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_student = null;
    target.tv_studentname = null;
    target.view_current = null;
    target.img_seen = null;
  }
}

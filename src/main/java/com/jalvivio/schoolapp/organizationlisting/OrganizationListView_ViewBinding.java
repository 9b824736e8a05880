/*
 * Connects OrganizationListView's logo, name and address fields to the views with those ids in a
 * row, and clears them on unbind. Each lookup is required and checks the view class, so a layout
 * missing one of these ids fails at construction.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrganizationListView_ViewBinding implements Unbinder {
  private OrganizationListView target;

  @UiThread
  public OrganizationListView_ViewBinding(OrganizationListView target, View source) {
    this.target = target;

    // The logo must be a CircleImageView, not just an ImageView, or the typed lookup fails.
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationListView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_school_logo = null;
    target.tv_org_name = null;
    target.tv_address = null;
  }
}

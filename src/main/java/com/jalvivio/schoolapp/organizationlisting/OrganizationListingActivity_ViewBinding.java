/*
 * Binds the listing activity's views and its three click handlers: the search icon, the demo card
 * and the register text. The base class binding runs first through super, and each click is
 * wrapped in a DebouncingOnClickListener, which drops repeat clicks that arrive too close
 * together. unbind clears the fields, detaches the listeners and then lets the base class unbind
 * its part.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class OrganizationListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrganizationListingActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners later.
   */
  private View imgSearchView;

  private View cardDemoView;

  private View registerSchoolView;

  @UiThread
  public OrganizationListingActivity_ViewBinding(OrganizationListingActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListingActivity_ViewBinding(final OrganizationListingActivity target,
      View source) {
    // The base class fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // One lookup serves both the img_search field and its click handler; the cast below checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'searchQuery'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchQuery();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The demo card is needed only for its click, so no field on the activity is set from it.
    view = Utils.findRequiredView(source, R.id.card_demo, "method 'openDemoChooser'");
    cardDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDemoChooser();
      }
    });
    // A missing tv_register_school fails here just as a missing field view would.
    view = Utils.findRequiredView(source, R.id.tv_register_school, "method 'openScholRegisterpage'");
    registerSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScholRegisterpage();
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind a second time throws.
    this.target = null;

    target.et_search = null;
    target.img_search = null;
    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbind.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    cardDemoView.setOnClickListener(null);
    cardDemoView = null;
    registerSchoolView.setOnClickListener(null);
    registerSchoolView = null;

    // The base class unbinds last, after this class has cleared everything it set.
    super.unbind();
  }
}

/*
 * Finds the tab layout and the non-swipeable view pager of NewParentLandingActivity under the
 * given root and assigns them to its fields. unbind() clears them and throws if it runs twice; no
 * click handlers are bound.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.NonSwipeableViewPager;

public class NewParentLandingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewParentLandingActivity target;

  @UiThread
  public NewParentLandingActivity_ViewBinding(NewParentLandingActivity target) {
    // Searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewParentLandingActivity_ViewBinding(NewParentLandingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // requested type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    NewParentLandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;

    super.unbind();
  }
}

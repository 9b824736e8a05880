/*
 * Butter Knife binding for SchoolLocationFinderActivity. It fills the layout_actions,
 * tv_distance_Status and progress fields and routes clicks on the back view and the two relocate
 * views to closeActivity, relocateUser and relocateSchool. Each lookup uses findRequired…, which
 * throws if the view is absent or has the wrong type, so the layout must contain all six ids.
 * unbind clears the fields and listeners once and then delegates to the base binding.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SchoolLocationFinderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SchoolLocationFinderActivity target;

  /**
   * Holds the three clicked views; the activity keeps no field for them, so they are kept here
   * only so unbind can remove their listeners.
   */
  private View view2131231760;

  private View view2131231288;

  private View view2131231289;

  @UiThread
  public SchoolLocationFinderActivity_ViewBinding(SchoolLocationFinderActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolLocationFinderActivity_ViewBinding(final SchoolLocationFinderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // These three views become fields because the activity toggles or updates them at runtime.
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    target.tv_distance_Status = Utils.findRequiredViewAsType(source, R.id.tv_distance_Status, "field 'tv_distance_Status'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    // Debouncing ignores a second tap that comes right after the first, so closeActivity is not
    // called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    // relocateUser does nothing until the first location fix has placed the user marker.
    view = Utils.findRequiredView(source, R.id.img_relocate, "method 'relocateUser'");
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relocateUser();
      }
    });
    // relocateSchool zooms to the school only when a school longitude other than "0" is stored.
    view = Utils.findRequiredView(source, R.id.img_relocate_school, "method 'relocateSchool'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relocateSchool();
      }
    });
  }

  @Override
  public void unbind() {
    SchoolLocationFinderActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of touching views
    // that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_actions = null;
    target.tv_distance_Status = null;
    target.progress = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // callbacks into the activity.
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;

    super.unbind();
  }
}

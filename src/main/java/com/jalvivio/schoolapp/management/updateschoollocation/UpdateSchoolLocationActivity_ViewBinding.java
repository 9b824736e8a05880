/*
 * Binds the @BindView fields and @OnClick methods of UpdateSchoolLocationActivity through
 * ButterKnife. The constructor looks up each required view from the source view, assigns the five
 * fields, and attaches debouncing click listeners that call openRadiusSizer, closeActivity,
 * relocateUser and saveLocationProcess. The clickable views are kept in fields so that unbind can
 * detach their listeners and clear the activity's fields.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class UpdateSchoolLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateSchoolLocationActivity target;

  private View view2131231286;

  private View view2131231760;

  private View view2131231288;

  private View view2131230878;

  @UiThread
  public UpdateSchoolLocationActivity_ViewBinding(UpdateSchoolLocationActivity target) {
    // The window's decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSchoolLocationActivity_ViewBinding(final UpdateSchoolLocationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tv_current_location_name = Utils.findRequiredViewAsType(source, R.id.tv_current_location_name, "field 'tv_current_location_name'", TextView.class);
    target.tv_current_lat_long = Utils.findRequiredViewAsType(source, R.id.tv_current_lat_long, "field 'tv_current_lat_long'", TextView.class);
    target.opacity_bottom_panel = Utils.findRequiredView(source, R.id.opacity_bottom_panel, "field 'opacity_bottom_panel'");
    target.bottom_panel = Utils.findRequiredViewAsType(source, R.id.bottom_panel, "field 'bottom_panel'", LinearLayout.class);
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    View view;
    // findRequiredView fails when the id is absent, and its message names the method that needs
    // the view.
    view = Utils.findRequiredView(source, R.id.img_radius_sizer, "method 'openRadiusSizer'");
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRadiusSizer();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_relocate, "method 'relocateUser'");
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relocateUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_save, "method 'saveLocationProcess'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLocationProcess();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateSchoolLocationActivity target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current_location_name = null;
    target.tv_current_lat_long = null;
    target.opacity_bottom_panel = null;
    target.bottom_panel = null;
    target.layout_actions = null;

    // Clearing the listeners removes the references from the views back to the activity.
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;

    super.unbind();
  }
}

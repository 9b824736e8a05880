/*
 * Butter Knife binding for the billing screen. It extends the base activity binding and fills the
 * four view fields. It also routes clicks on the back view to goBack through
 * DebouncingOnClickListener, which ignores clicks that come in quick succession. unbind reverses
 * all of this and then hands off to the parent binding.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentBillingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParentBillingActivity target;

  /**
   * Keeps a reference to the clicked view so that unbind can remove its listener.
   */
  private View view2131231759;

  @UiThread
  public ParentBillingActivity_ViewBinding(ParentBillingActivity target) {
    // Without an explicit root view, the window's decor view is used, so ids are looked up across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillingActivity_ViewBinding(final ParentBillingActivity target, View source) {
    // The parent binding runs first and binds the base activity's fields before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.layout_recyclerview = Utils.findRequiredViewAsType(source, R.id.layout_recyclerview, "field 'layout_recyclerview'", LinearLayout.class);
    // A missing back view throws here, because the click binding is required.
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'goBack'");
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.layout_recyclerview = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    view2131231759.setOnClickListener(null);
    view2131231759 = null;

    // The parent binding is released last, which reverses the order of construction.
    super.unbind();
  }
}

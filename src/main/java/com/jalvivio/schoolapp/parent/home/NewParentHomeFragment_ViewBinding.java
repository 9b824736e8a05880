/*
 * Binds NewParentHomeFragment's list, toolbar and photo fields to its layout, routes taps on
 * img_nav to showMenu, and clears all of them in unbind. img_nav gets a click listener but no
 * field.
 */
package com.jalvivio.schoolapp.parent.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewParentHomeFragment_ViewBinding implements Unbinder {
  private NewParentHomeFragment target;

  private View view2131231276;

  @UiThread
  public NewParentHomeFragment_ViewBinding(final NewParentHomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    // The lookup is required, so a layout without img_nav fails here in the constructor.
    view = Utils.findRequiredView(source, R.id.img_nav, "method 'showMenu'");
    // Stored only so that unbind can remove the listener from this view.
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentHomeFragment target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.toolbar = null;
    target.img_user = null;

    view2131231276.setOnClickListener(null);
    view2131231276 = null;
  }
}

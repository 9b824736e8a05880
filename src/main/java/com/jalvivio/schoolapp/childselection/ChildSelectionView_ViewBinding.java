/*
 * Connects a ChildSelectionView's six widget fields to views in a layout, and later clears them.
 * The constructor finds each view by resource id inside source, checks its class and assigns it.
 * unbind nulls the same fields and drops the target, so it works once per binding.
 */
package com.jalvivio.schoolapp.childselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildSelectionView_ViewBinding implements Unbinder {
  private ChildSelectionView target;

  @UiThread
  public ChildSelectionView_ViewBinding(ChildSelectionView target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or if the view has another class; the
    // quoted text names the field in that error.
    target.img_child = Utils.findRequiredViewAsType(source, R.id.img_child, "field 'img_child'", CircleImageView.class);
    target.img_selected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'img_selected'", ImageView.class);
    target.tv_childname = Utils.findRequiredViewAsType(source, R.id.tv_childname, "field 'tv_childname'", TextView.class);
    target.tv_child_class = Utils.findRequiredViewAsType(source, R.id.tv_child_class, "field 'tv_child_class'", TextView.class);
    target.tv_child_roll = Utils.findRequiredViewAsType(source, R.id.tv_child_roll, "field 'tv_child_roll'", TextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildSelectionView target = this.target;
    // A second unbind lands here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_child = null;
    target.img_selected = null;
    target.tv_childname = null;
    target.tv_child_class = null;
    target.tv_child_roll = null;
    target.background = null;
  }
}

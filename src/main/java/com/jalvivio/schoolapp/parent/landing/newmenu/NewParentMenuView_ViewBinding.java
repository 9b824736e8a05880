/*
 * Connects a NewParentMenuView to its row layout. It finds img_item, tv_item and bottom_margin by
 * id and stores them in the holder's fields. unbind nulls those fields, and a second call throws
 * IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NewParentMenuView_ViewBinding implements Unbinder {
  private NewParentMenuView target;

  @UiThread
  public NewParentMenuView_ViewBinding(NewParentMenuView target, View source) {
    this.target = target;

    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    // bottom_margin is stored as a plain View, so only its presence is checked, not its type.
    target.bottom_margin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottom_margin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_item = null;
    target.tv_item = null;
    target.bottom_margin = null;
  }
}

/*
 * Binds a NavigationItemView's image and title fields to the child views found in the given source
 * view when the binding is built, and sets both fields back to null on unbind. unbind can succeed
 * only once: it clears the stored target first, so a second call finds null and throws
 * IllegalStateException.
 */
package com.jalvivio.schoolapp.management.landing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NavigationItemView_ViewBinding implements Unbinder {
  private NavigationItemView target;

  @UiThread
  public NavigationItemView_ViewBinding(NavigationItemView target, View source) {
    this.target = target;

    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_item = null;
    target.tv_title = null;
  }
}

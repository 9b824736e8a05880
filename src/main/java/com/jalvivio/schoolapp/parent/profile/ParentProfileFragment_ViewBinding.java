/*
 * Butter Knife binding for ParentProfileFragment. The constructor finds tv_profile_head in the
 * inflated view and casts it, and it throws if the id is missing or has the wrong type. unbind
 * nulls that field so the fragment stops holding the view.
 */
package com.jalvivio.schoolapp.parent.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class ParentProfileFragment_ViewBinding implements Unbinder {
  private ParentProfileFragment target;

  @UiThread
  public ParentProfileFragment_ViewBinding(ParentProfileFragment target, View source) {
    this.target = target;

    target.tv_profile_head = Utils.findRequiredViewAsType(source, R.id.tv_profile_head, "field 'tv_profile_head'", NewHeaderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentProfileFragment target = this.target;
    // A second unbind call fails fast here, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_profile_head = null;
  }
}

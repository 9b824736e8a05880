/*
 * Sets HomeworkImageView's img_hw from the row view, failing at once if that view is missing or is
 * not an ImageView, and clears the field on unbind.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkImageView_ViewBinding implements Unbinder {
  private HomeworkImageView target;

  @UiThread
  public HomeworkImageView_ViewBinding(HomeworkImageView target, View source) {
    this.target = target;

    target.img_hw = Utils.findRequiredViewAsType(source, R.id.img_hw, "field 'img_hw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkImageView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hw = null;
  }
}

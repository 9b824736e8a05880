/*
 * Fills NoticeImageView's fields with the views found by id in a row, and clears them again on
 * unbind. Every lookup is required, so a row layout missing any of the five ids fails here at
 * binding time instead of later with a null field.
 */
package com.jalvivio.schoolapp.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NoticeImageView_ViewBinding implements Unbinder {
  private NoticeImageView target;

  @UiThread
  public NoticeImageView_ViewBinding(NoticeImageView target, View source) {
    this.target = target;

    target.img_notice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'img_notice'", ImageView.class);
    // margin is found only as a plain View, so any view type is accepted under that id.
    target.margin = Utils.findRequiredView(source, R.id.margin, "field 'margin'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_desription'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeImageView target = this.target;
    // Only one unbind can succeed: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_notice = null;
    target.margin = null;
    target.tv_title = null;
    target.tv_desription = null;
    target.tv_posted_time = null;
  }
}

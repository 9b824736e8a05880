/*
 * Finds the four row views of HistoricalFeedbackView (picture, name, posted time and content)
 * inside the row's view and stores them on the holder; unbind sets them back to null.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoricalFeedbackView_ViewBinding implements Unbinder {
  private HistoricalFeedbackView target;

  @UiThread
  public HistoricalFeedbackView_ViewBinding(HistoricalFeedbackView target, View source) {
    this.target = target;

    // Each id has to exist in the row layout with the stated type, or the lookup throws with the
    // quoted field name.
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalFeedbackView target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_card = null;
    target.tv_name = null;
    target.tv_posted_time = null;
    target.tv_content = null;
  }
}

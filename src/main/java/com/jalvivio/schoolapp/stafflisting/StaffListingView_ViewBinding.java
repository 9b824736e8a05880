/*
 * Fills StaffListingView's seven view fields from the row's root view and clears them on unbind.
 * Each lookup must succeed at construction; unbind nulls every field and throws if it is called a
 * second time.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffListingView_ViewBinding implements Unbinder {
  private StaffListingView target;

  @UiThread
  public StaffListingView_ViewBinding(StaffListingView target, View source) {
    // The target is stored before the lookups so unbind can later clear the same fields.
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view is not of
    // the requested type.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    target.tv_staffname = Utils.findRequiredViewAsType(source, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_first_letter = Utils.findRequiredViewAsType(source, R.id.tv_first_letter, "field 'tv_first_letter'", TextView.class);
    target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
    target.img_email = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'img_email'", ImageView.class);
    target.card_img = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'card_img'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.img_profile = null;
    target.tv_staffname = null;
    target.tv_designation = null;
    target.tv_first_letter = null;
    target.img_call = null;
    target.img_email = null;
    target.card_img = null;
  }
}

/*
 * Connects StaffDetailFragment's annotated fields and click handlers to the views of its inflated
 * layout. The constructor looks up each id in the source view, checks its type and assigns it to
 * the target. For img_call, img_email and img_close it also installs click listeners that forward
 * to makeCall, sendEmail and close, and keeps those views so unbind can detach the listeners.
 * unbind nulls every field and listener and may run only once per binding.
 */
package com.jalvivio.schoolapp.stafflisting.staffdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the binding as cleared.
   */
  private StaffDetailFragment target;

  /**
   * These views are held only so unbind can remove the listeners set in the constructor.
   */
  private View imgCallView;
  private View imgEmailView;
  private View imgCloseView;

  @UiThread
  public StaffDetailFragment_ViewBinding(final StaffDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, and
    // castView throws if the view has a different type. The quoted description names the field in
    // either error message.
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'img_profile'");
    target.img_profile = Utils.castView(view, R.id.img_profile, "field 'img_profile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_staffname, "field 'tv_staffname'");
    target.tv_staffname = Utils.castView(view, R.id.tv_staffname, "field 'tv_staffname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_designation, "field 'tv_designation'");
    target.tv_designation = Utils.castView(view, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first_letter, "field 'tv_first_letter'");
    target.tv_first_letter = Utils.castView(view, R.id.tv_first_letter, "field 'tv_first_letter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = Utils.castView(view, R.id.tv_email, "field 'tv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tv_gender'");
    target.tv_gender = Utils.castView(view, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_employeetype, "field 'tv_employeetype'");
    target.tv_employeetype = Utils.castView(view, R.id.tv_employeetype, "field 'tv_employeetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_locationaddress, "field 'tv_locationaddress'");
    target.tv_locationaddress = Utils.castView(view, R.id.tv_locationaddress, "field 'tv_locationaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_department_name, "field 'tv_department_name'");
    target.tv_department_name = Utils.castView(view, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    // img_call is both a bound field and a click source, so the description mentions the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.img_call, "field 'img_call' and method 'makeCall'");
    target.img_call = Utils.castView(view, R.id.img_call, "field 'img_call'", ImageView.class);
    imgCallView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not open the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_email, "field 'img_email' and method 'sendEmail'");
    target.img_email = Utils.castView(view, R.id.img_email, "field 'img_email'", ImageView.class);
    imgEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    // card_img is the container whose visibility setupViews toggles against tv_first_letter.
    view = Utils.findRequiredView(source, R.id.card_img, "field 'card_img'");
    target.card_img = Utils.castView(view, R.id.card_img, "field 'card_img'", CardView.class);
    // img_close has a click handler but no field in the fragment, so only its view is kept, for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so that any later unbind sees the binding as already released.
    this.target = null;

    target.img_profile = null;
    target.tv_staffname = null;
    target.tv_designation = null;
    target.tv_first_letter = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_gender = null;
    target.tv_employeetype = null;
    target.tv_locationaddress = null;
    target.tv_department_name = null;
    target.img_call = null;
    target.img_email = null;
    target.card_img = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    imgCallView.setOnClickListener(null);
    imgCallView = null;
    imgEmailView.setOnClickListener(null);
    imgEmailView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

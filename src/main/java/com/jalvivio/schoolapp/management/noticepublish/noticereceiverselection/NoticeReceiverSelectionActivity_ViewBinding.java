/*
 * Links the activity's view fields to views in its layout, sends taps on the continue button to
 * forward, and undoes both in unbind. The constructor finds each view by id and fails if one is
 * missing or of another type. unbind nulls the fields, removes the click listener and clears the
 * target, so a second call throws.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomSpinnerWithLabel;

public class NoticeReceiverSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeReceiverSelectionActivity target;

  /**
   * Keeps the continue button so unbind can remove its click listener.
   */
  private View view2131231874;

  @UiThread
  public NoticeReceiverSelectionActivity_ViewBinding(NoticeReceiverSelectionActivity target) {
    // Searches the window's decor view, which is the root of the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeReceiverSelectionActivity_ViewBinding(final NoticeReceiverSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.createNoticetxt = Utils.findRequiredViewAsType(source, R.id.createNoticetxt, "field 'createNoticetxt'", TextView.class);
    target.spinner_audience = Utils.findRequiredViewAsType(source, R.id.spinner_audience, "field 'spinner_audience'", CustomSpinnerWithLabel.class);
    target.spinner_class = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinner_class'", CustomSpinnerWithLabel.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'forward'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    view2131231874 = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not run forward twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward();
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", RelativeLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoticeReceiverSelectionActivity target = this.target;
    // The cleared target marks the bindings as released, which is why a repeated unbind is
    // detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createNoticetxt = null;
    target.spinner_audience = null;
    target.spinner_class = null;
    target.tv_continue = null;
    target.tv_detail = null;
    target.appbar_layout = null;
    target.img_back = null;

    view2131231874.setOnClickListener(null);
    view2131231874 = null;

    // The superclass releases its own bindings after this class has cleared its fields.
    super.unbind();
  }
}

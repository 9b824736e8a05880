/*
 * Connects VerifiedMarksheetActivity's annotated fields to views in its layout and routes
 * back-arrow clicks to close(). The one-argument constructor searches from the window's decor
 * view. The two-argument constructor does the lookups, and findRequiredViewAsType fails if a
 * required id is missing or has the wrong type. unbind nulls every field and removes the click
 * listener, then unbinds the superclass; it may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class VerifiedMarksheetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifiedMarksheetActivity target;

  /**
   * Keeps the back-arrow view so that unbind can detach its listener.
   */
  private View view2131231797;

  @UiThread
  public VerifiedMarksheetActivity_ViewBinding(VerifiedMarksheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedMarksheetActivity_ViewBinding(final VerifiedMarksheetActivity target, View source) {
    // Lets the superclass bind the BaseActivity fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_tfm = Utils.findRequiredViewAsType(source, R.id.tv_tfm, "field 'tv_tfm'", TextView.class);
    target.tv_tpm = Utils.findRequiredViewAsType(source, R.id.tv_tpm, "field 'tv_tpm'", TextView.class);
    target.tv_pfm = Utils.findRequiredViewAsType(source, R.id.tv_pfm, "field 'tv_pfm'", TextView.class);
    target.tv_ppm = Utils.findRequiredViewAsType(source, R.id.tv_ppm, "field 'tv_ppm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'close'");
    view2131231797 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks, so quick double taps on
    // the back arrow call close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedMarksheetActivity target = this.target;
    // A second unbind throws instead of touching an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.tv_subjectname = null;
    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;
    target.tv_tfm = null;
    target.tv_tpm = null;
    target.tv_pfm = null;
    target.tv_ppm = null;

    // Removing the listener drops the anonymous listener's reference to the target activity.
    view2131231797.setOnClickListener(null);
    view2131231797 = null;

    super.unbind();
  }
}

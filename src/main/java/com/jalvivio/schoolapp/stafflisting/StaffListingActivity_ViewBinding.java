/*
 * Connects StaffListingActivity's annotated view fields and its back-button click to views in the
 * layout, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view; the two-argument one runs the base binding first and then fills this class's fields.
 * unbind nulls each field, detaches the click listener, then calls the base unbind, and throws if
 * it is called a second time.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class StaffListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind can reach the fields; set to null on unbind, which is how a repeated unbind is
   * detected.
   */
  private StaffListingActivity target;

  /**
   * Held so unbind can remove the listener it attached here.
   */
  private View imgBack2View;

  @UiThread
  public StaffListingActivity_ViewBinding(StaffListingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffListingActivity_ViewBinding(final StaffListingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type, naming the quoted field in the message.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.tv_staff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tv_staff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    imgBack2View = view;
    // The debouncing listener drops taps that follow too quickly after one already handled, so a
    // burst of taps calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    StaffListingActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.et_query = null;
    target.tv_staff = null;

    imgBack2View.setOnClickListener(null);
    imgBack2View = null;

    // The base unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}

/*
 * Connects NoticeActivity's annotated fields to the views in its layout and later releases them.
 * The constructor finds each required view by id under the source view and assigns it into the
 * activity's fields. It also attaches a click listener on the add icon that calls addNewNotice.
 * unbind reverses this by nulling the fields and the listener; only one unbind can succeed,
 * because a second call finds target null and throws.
 */
package com.jalvivio.schoolapp.notice;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class NoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeActivity target;

  private View addIconView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the layout must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    // The base class binds its own views first, from the same source.
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    View view;
    // The add icon is fetched once as a plain View. That one reference serves for the field cast
    // and for the listener, and it is kept in addIconView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'add_icon' and method 'addNewNotice'");
    target.add_icon = Utils.castView(view, R.id.add_icon, "field 'add_icon'", ImageView.class);
    addIconView = view;
    // A debouncing listener ignores rapid repeat taps, so a double tap does not call addNewNotice
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addNewNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;
    target.add_icon = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    addIconView.setOnClickListener(null);
    addIconView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}

/*
 * Extends the base activity binding with the selection screen's loader, error view, grid and swipe
 * layout, and routes clicks on img_context to openFilterMenu. The one-argument constructor uses
 * the window's decor view as the search root. unbind clears this class's fields and listener
 * before handing over to the base binding.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class NoticeForParentSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeForParentSelectActivity target;

  private View view2131231246;

  @UiThread
  public NoticeForParentSelectActivity_ViewBinding(NoticeForParentSelectActivity target) {
    // The decor view holds the whole activity layout, so every id below is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeForParentSelectActivity_ViewBinding(final NoticeForParentSelectActivity target,
      View source) {
    // The base binding runs first, so any fields it binds are set before this class binds its own.
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or has the wrong view
    // type.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    View view;
    // The click handler is bound by view id and is held in a field so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilterMenu'");
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilterMenu();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeForParentSelectActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
    target.swiper = null;

    view2131231246.setOnClickListener(null);
    view2131231246 = null;

    // The base unbind runs last, after this class has released its own references.
    super.unbind();
  }
}

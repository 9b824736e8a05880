/*
 * Looks up the four views of the marksheet fragment's layout by id and assigns them to the
 * fragment, throwing if one is missing or has another type. unbind nulls them again and throws
 * IllegalStateException on a second call. Binding must finish before activityCreated uses swiper,
 * loader or the list.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksheetViewFragment_ViewBinding implements Unbinder {
  private MarksheetViewFragment target;

  @UiThread
  public MarksheetViewFragment_ViewBinding(MarksheetViewFragment target, View source) {
    this.target = target;

    // Each field name in quotes appears in the exception message if its id is absent from source.
    target.parentMarksheetRecycler = Utils.findRequiredViewAsType(source, R.id.parentMarksheetRecycler, "field 'parentMarksheetRecycler'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentMarksheetRecycler = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
  }
}

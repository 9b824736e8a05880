/*
 * Connects a NewParentHomeworkFragment to its layout. The constructor looks up the list, loader,
 * error view, swipe layout, date label and assignment header by id into the fragment's fields, and
 * makes a tap on the date-picker area call openFilter. unbind clears all six fields, removes that
 * listener, and may run only once.
 */
package com.jalvivio.schoolapp.parent.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class NewParentHomeworkFragment_ViewBinding implements Unbinder {
  private NewParentHomeworkFragment target;

  /**
   * Kept so that unbind can remove the click listener from the date-picker area.
   */
  private View view2131231385;

  @UiThread
  public NewParentHomeworkFragment_ViewBinding(final NewParentHomeworkFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_hw_date = Utils.findRequiredViewAsType(source, R.id.tv_hw_date, "field 'tv_hw_date'", TextView.class);
    // The header must be a NewHeaderTextView; a view of another type under this id makes the
    // lookup throw.
    target.tv_assignment_header = Utils.findRequiredViewAsType(source, R.id.tv_assignment_header, "field 'tv_assignment_header'", NewHeaderTextView.class);
    // Throws if the layout has no view with this id; the message names openFilter as the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.layout_datepicker, "method 'openFilter'");
    view2131231385 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    NewParentHomeworkFragment target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.tv_hw_date = null;
    target.tv_assignment_header = null;

    // Removing the listener stops the view from calling openFilter on a fragment whose view fields
    // were cleared.
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
  }
}

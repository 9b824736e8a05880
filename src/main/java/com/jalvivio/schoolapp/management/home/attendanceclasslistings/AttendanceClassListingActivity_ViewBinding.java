/*
 * Finds the activity's views by id, assigns them to its fields, and sets a click listener on the
 * filter layout that calls openDatePicker. unbind undoes each step in turn, clearing the fields
 * and the listener before the base class's bindings.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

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

public class AttendanceClassListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AttendanceClassListingActivity target;

  private View layoutFilter;

  @UiThread
  public AttendanceClassListingActivity_ViewBinding(AttendanceClassListingActivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceClassListingActivity_ViewBinding(final AttendanceClassListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter, "method 'openDatePicker'");
    // Kept so unbind can remove the listener it sets next.
    layoutFilter = view;
    // ButterKnife's debouncing listener ignores a click that comes right after one it has just
    // handled, so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    AttendanceClassListingActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerView = null;
    target.errorView = null;
    target.loader = null;
    target.tv_date = null;

    layoutFilter.setOnClickListener(null);
    layoutFilter = null;

    // The base class's bindings are cleared last, after this class's own fields and listener.
    super.unbind();
  }
}

/*
 * Wires ClassListingActivity's annotated fields and its two click methods to the views in its
 * layout, and undoes all of it in unbind.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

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

public class ClassListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassListingActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131231232;

  private View view2131231384;

  @UiThread
  public ClassListingActivity_ViewBinding(ClassListingActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassListingActivity_ViewBinding(final ClassListingActivity target, View source) {
    // The base binding handles the views that BaseActivity declares before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.tv_date_filter = Utils.findRequiredViewAsType(source, R.id.date_filter, "field 'tv_date_filter'", TextView.class);
    target.classlistTxt = Utils.findRequiredViewAsType(source, R.id.classlistTxt, "field 'classlistTxt'", TextView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", android.support.v4.widget.SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'closeActivity'");
    view2131231232 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not finish the
    // activity twice or open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    ClassListingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_query = null;
    target.tv_date_filter = null;
    target.classlistTxt = null;
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    // Removing the listeners drops their hold on the activity, since each listener calls into
    // target.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;

    // The base views are released last, after this class has cleared its own.
    super.unbind();
  }
}

/*
 * Connects EventsActivity's annotated fields to views found under the given root, which by default
 * is the window's decor view, and sends taps on take_me_back to goBack. The base binding is set up
 * first and torn down last, after this class has cleared its own fields and listener.
 */
package com.jalvivio.schoolapp.events;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.biddu.com.adbs.Adbs;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class EventsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EventsActivity target;

  private View view2131231759;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(final EventsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.adbs, "field 'calendar'", Adbs.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.tv_cal_loading = Utils.findRequiredViewAsType(source, R.id.tv_cal_loading, "field 'tv_cal_loading'", TextView.class);
    target.tv_school_events = Utils.findRequiredViewAsType(source, R.id.tv_school_events, "field 'tv_school_events'", TextView.class);
    target.tv_month_events = Utils.findRequiredViewAsType(source, R.id.tv_month_events, "field 'tv_month_events'", TextView.class);
    // The view is kept so that unbind can remove its listener; DebouncingOnClickListener drops
    // repeated taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'goBack'");
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * A second call throws because target is nulled on the first. Fields are cleared so the activity
   * no longer holds the views.
   */
  @Override
  public void unbind() {
    EventsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
    target.recyclerView = null;
    target.errorView = null;
    target.loader = null;
    target.tv_cal_loading = null;
    target.tv_school_events = null;
    target.tv_month_events = null;

    view2131231759.setOnClickListener(null);
    view2131231759 = null;

    super.unbind();
  }
}

/*
 * Connects DayDetailView's seven TextView fields to the views in its item layout and disconnects
 * them again; ButterKnife.bind(this, itemView) in DayDetailView depends on this class. The
 * constructor looks up each view by resource id inside source and stores it directly in the
 * target's package-visible field. unbind sets every one of those fields to null. A binding can be
 * cleared only once.
 */
package com.jalvivio.schoolapp.parent.home.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DayDetailView_ViewBinding implements Unbinder {
  private DayDetailView target;

  @UiThread
  public DayDetailView_ViewBinding(DayDetailView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView stops the binding,
    // and the quoted field name appears in that error.
    target.tv_today_weekday = Utils.findRequiredViewAsType(source, R.id.tv_today_weekday, "field 'tv_today_weekday'", TextView.class);
    target.tv_nepaliDay = Utils.findRequiredViewAsType(source, R.id.tv_nepaliDay, "field 'tv_nepaliDay'", TextView.class);
    target.tv_nepaliDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_nepaliDateDetail, "field 'tv_nepaliDateDetail'", TextView.class);
    target.tv_englishday = Utils.findRequiredViewAsType(source, R.id.tv_englishday, "field 'tv_englishday'", TextView.class);
    target.tv_englishDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_englishDateDetail, "field 'tv_englishDateDetail'", TextView.class);
    target.tv_calendar_event = Utils.findRequiredViewAsType(source, R.id.tv_calendar_event, "field 'tv_calendar_event'", TextView.class);
    target.tv_school_event = Utils.findRequiredViewAsType(source, R.id.tv_school_event, "field 'tv_school_event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayDetailView target = this.target;
    // The target is nulled on the first call, so a second unbind throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_today_weekday = null;
    target.tv_nepaliDay = null;
    target.tv_nepaliDateDetail = null;
    target.tv_englishday = null;
    target.tv_englishDateDetail = null;
    target.tv_calendar_event = null;
    target.tv_school_event = null;
  }
}

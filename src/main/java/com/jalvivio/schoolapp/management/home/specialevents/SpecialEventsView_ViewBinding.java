/*
 * Attaches the eleven widget fields of the special events view to views found by resource id in
 * the given root view, and unbind sets them all back to null. Each lookup also checks the view's
 * type, either TextView, RelativeLayout, CardView or LinearLayout, against the declared field. A
 * mismatch or a missing id fails, and the error message names the field. The view's own code reads
 * these fields during construction and in setupViews.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SpecialEventsView_ViewBinding implements Unbinder {
  /**
   * This is non-null between binding and unbind. The null state marks bindings that have already
   * been cleared.
   */
  private SpecialEventsView target;

  @UiThread
  public SpecialEventsView_ViewBinding(SpecialEventsView target, View source) {
    this.target = target;

    // The lookups run in the same order as the fields are listed, but each one stands alone.
    // Reordering them only changes which missing view is reported first.
    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_english_date = Utils.findRequiredViewAsType(source, R.id.tv_english_date, "field 'tv_english_date'", TextView.class);
    target.layout_general_event = Utils.findRequiredViewAsType(source, R.id.layout_general_event, "field 'layout_general_event'", RelativeLayout.class);
    target.general_event_english = Utils.findRequiredViewAsType(source, R.id.general_event_english, "field 'general_event_english'", TextView.class);
    target.tv_events_today = Utils.findRequiredViewAsType(source, R.id.tv_events_today, "field 'tv_events_today'", TextView.class);
    target.general_event_nepali = Utils.findRequiredViewAsType(source, R.id.general_event_nepali, "field 'general_event_nepali'", TextView.class);
    target.cv_no_event_message = Utils.findRequiredViewAsType(source, R.id.cv_no_event_message, "field 'cv_no_event_message'", CardView.class);
    target.layout_school_event = Utils.findRequiredViewAsType(source, R.id.layout_school_event, "field 'layout_school_event'", LinearLayout.class);
    target.event_school = Utils.findRequiredViewAsType(source, R.id.event_school, "field 'event_school'", TextView.class);
    target.card_view_detail = Utils.findRequiredViewAsType(source, R.id.card_view_detail, "field 'card_view_detail'", CardView.class);
    target.tv_view_more = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialEventsView target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the widgets be released together with the item view, and any later
    // use of a cleared field fails immediately.
    target.tv_nepali_date = null;
    target.tv_english_date = null;
    target.layout_general_event = null;
    target.general_event_english = null;
    target.tv_events_today = null;
    target.general_event_nepali = null;
    target.cv_no_event_message = null;
    target.layout_school_event = null;
    target.event_school = null;
    target.card_view_detail = null;
    target.tv_view_more = null;
  }
}

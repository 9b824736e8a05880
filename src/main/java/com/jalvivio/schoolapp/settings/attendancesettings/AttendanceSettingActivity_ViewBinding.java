/*
 * Connects AttendanceSettingActivity to its layout: each annotated field is looked up under a root
 * view and assigned, and the eight cards get click listeners that call the matching handler
 * method. The constructors run once, when the screen is bound. unbind later clears the fields,
 * detaches the listeners and then hands over to the base binding. The base class constructor and
 * unbind run around these steps, so the bindings it handles are set up first and cleared last.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class AttendanceSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private AttendanceSettingActivity target;

  /**
   * Each of these eight fields keeps one clickable card (this one Sunday) only so unbind can
   * remove its listener.
   */
  private View view2131230884;

  private View view2131230870;

  private View view2131230890;

  private View view2131230894;

  private View view2131230887;

  private View view2131230860;

  private View view2131230847;

  private View view2131230848;

  @UiThread
  public AttendanceSettingActivity_ViewBinding(AttendanceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSettingActivity_ViewBinding(final AttendanceSettingActivity target,
      View source) {
    // Base bindings are set up before this class touches any field.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type; the quoted text names the
    // field in that error.
    target.sc_turn_on_notifications = Utils.findRequiredViewAsType(source, R.id.sc_turn_on_notifications, "field 'sc_turn_on_notifications'", SwitchCompat.class);
    target.layout_inactive = Utils.findRequiredViewAsType(source, R.id.layout_inactive, "field 'layout_inactive'", RelativeLayout.class);
    target.layout_active = Utils.findRequiredViewAsType(source, R.id.layout_active, "field 'layout_active'", LinearLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // Clickable cards are found as plain views first so the same reference can be cast for the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.card_sun, "field 'card_sun' and method 'sunOperation'");
    target.card_sun = Utils.castView(view, R.id.card_sun, "field 'card_sun'", CardView.class);
    view2131230884 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap toggles a day once instead of
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sunOperation();
      }
    });
    target.tv_sun = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'tv_sun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_mon, "field 'card_mon' and method 'monOperation'");
    target.card_mon = Utils.castView(view, R.id.card_mon, "field 'card_mon'", CardView.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.monOperation();
      }
    });
    target.tv_mon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tv_mon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_tue, "field 'card_tue' and method 'tueOperation'");
    target.card_tue = Utils.castView(view, R.id.card_tue, "field 'card_tue'", CardView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tueOperation();
      }
    });
    target.tv_tue = Utils.findRequiredViewAsType(source, R.id.tv_tue, "field 'tv_tue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_wed, "field 'card_wed' and method 'wedOperation'");
    target.card_wed = Utils.castView(view, R.id.card_wed, "field 'card_wed'", CardView.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wedOperation();
      }
    });
    target.tv_wed = Utils.findRequiredViewAsType(source, R.id.tv_wed, "field 'tv_wed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_thu, "field 'card_thu' and method 'thuOperation'");
    target.card_thu = Utils.castView(view, R.id.card_thu, "field 'card_thu'", CardView.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thuOperation();
      }
    });
    target.tv_thu = Utils.findRequiredViewAsType(source, R.id.tv_thu, "field 'tv_thu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_fri, "field 'card_fri' and method 'friOperation'");
    target.card_fri = Utils.castView(view, R.id.card_fri, "field 'card_fri'", CardView.class);
    view2131230860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friOperation();
      }
    });
    target.tv_fri = Utils.findRequiredViewAsType(source, R.id.tv_fri, "field 'tv_fri'", TextView.class);
    // The check-in and check-out cards open the time pickers instead of toggling days.
    view = Utils.findRequiredView(source, R.id.card_checkin, "field 'card_checkin' and method 'openTimeKeeper'");
    target.card_checkin = Utils.castView(view, R.id.card_checkin, "field 'card_checkin'", CardView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimeKeeper();
      }
    });
    target.tv_checkin = Utils.findRequiredViewAsType(source, R.id.tv_checkin, "field 'tv_checkin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_checkout, "field 'card_checkout' and method 'openTimeKeeper1'");
    target.card_checkout = Utils.castView(view, R.id.card_checkout, "field 'card_checkout'", CardView.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimeKeeper1();
      }
    });
    target.tv_checkout = Utils.findRequiredViewAsType(source, R.id.tv_checkout, "field 'tv_checkout'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceSettingActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed; after this the activity's handlers must not
    // touch them.
    target.sc_turn_on_notifications = null;
    target.layout_inactive = null;
    target.layout_active = null;
    target.error_view = null;
    target.card_sun = null;
    target.tv_sun = null;
    target.card_mon = null;
    target.tv_mon = null;
    target.card_tue = null;
    target.tv_tue = null;
    target.card_wed = null;
    target.tv_wed = null;
    target.card_thu = null;
    target.tv_thu = null;
    target.card_fri = null;
    target.tv_fri = null;
    target.card_checkin = null;
    target.tv_checkin = null;
    target.card_checkout = null;
    target.tv_checkout = null;

    // Removing the listeners drops the card views' references back to the activity.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;

    // The base bindings are released only after this class has finished with its own.
    super.unbind();
  }
}

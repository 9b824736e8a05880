/*
 * Butter Knife binding that fills TurnOnLocationActivity's view fields from the layout and routes
 * clicks on the button and the back view to turnOnLocation and goBack. unbind reverses this and
 * then hands over to the base binding. Each lookup uses findRequired…, which throws if the view is
 * missing or has the wrong type. The click listeners are debouncing listeners, so a quick second
 * tap on a bound view is ignored.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class TurnOnLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurnOnLocationActivity target;

  /**
   * Holds the turn-on button view so unbind can remove its listener.
   */
  private View view2131230826;

  /**
   * Holds the back view, which has a click handler but no field in the activity.
   */
  private View view2131231760;

  @UiThread
  public TurnOnLocationActivity_ViewBinding(TurnOnLocationActivity target) {
    // With no source view given, lookups search the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnOnLocationActivity_ViewBinding(final TurnOnLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_status = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title_status'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Looked up once as a plain View for the listener, then cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_turn_on, "field 'btn_turn_on' and method 'turnOnLocation'");
    target.btn_turn_on = Utils.castView(view, R.id.btn_turn_on, "field 'btn_turn_on'", Button.class);
    view2131230826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOnLocation();
      }
    });
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'goBack'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TurnOnLocationActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title_status = null;
    target.message = null;
    target.btn_turn_on = null;
    target.img_location = null;

    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;

    super.unbind();
  }
}

/*
 * Binds DayFilterFragment's recycler, OK button and two text views by id, routes OK clicks to
 * okPressed, and undoes both on unbind.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DayFilterFragment_ViewBinding implements Unbinder {
  private DayFilterFragment target;

  /**
   * Holds the OK button so unbind can detach its click listener.
   */
  private View view2131230815;

  @UiThread
  public DayFilterFragment_ViewBinding(final DayFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView and castView throw if btn_ok is missing from the layout or is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okPressed'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131230815 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap calls okPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okPressed();
      }
    });
    target.tv_day_filter = Utils.findRequiredViewAsType(source, R.id.tv_day_filter, "field 'tv_day_filter'", TextView.class);
    target.tv_tap_on_any_one_day = Utils.findRequiredViewAsType(source, R.id.tv_tap_on_any_one_day, "field 'tv_tap_on_any_one_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayFilterFragment target = this.target;
    // Calling unbind twice throws, as target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn_ok = null;
    target.tv_day_filter = null;
    target.tv_tap_on_any_one_day = null;

    // Detaches the listener so a click after unbind no longer reaches the cleared fragment.
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}

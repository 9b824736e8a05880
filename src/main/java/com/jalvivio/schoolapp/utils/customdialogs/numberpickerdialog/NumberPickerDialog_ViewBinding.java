/*
 * Wires NumberPickerDialog to its layout. The constructor looks up each view in source by id,
 * assigns it to the dialog's matching field, and routes clicks on the close image to closeDialog.
 * unbind reverses this by clearing the fields and removing the listener. Each instance can be
 * unbound only once.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NumberPickerDialog_ViewBinding implements Unbinder {
  private NumberPickerDialog target;

  private View viewImgClose;

  @UiThread
  public NumberPickerDialog_ViewBinding(final NumberPickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_fm = Utils.findRequiredViewAsType(source, R.id.tv_fm, "field 'tv_fm'", TextView.class);
    target.tv_pm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    target.tv_entered_values = Utils.findRequiredViewAsType(source, R.id.tv_entered_values, "field 'tv_entered_values'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeDialog'");
    viewImgClose = view;
    // The debouncing listener ignores repeat clicks in quick succession, so rapid taps reach
    // closeDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberPickerDialog target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.tv_title = null;
    target.tv_error = null;
    target.tv_fm = null;
    target.tv_pm = null;
    target.tv_entered_values = null;

    // Removing the listener drops its captured reference to the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}

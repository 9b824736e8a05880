/*
 * Binds the ledger row's menu icon field to its view by id and sets the field to null on unbind.
 * Binding throws if the view is missing or is not an ImageView; a second unbind throws because the
 * target is cleared first.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherledger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoTeacherLedgerView_ViewBinding implements Unbinder {
  private DemoTeacherLedgerView target;

  @UiThread
  public DemoTeacherLedgerView_ViewBinding(DemoTeacherLedgerView target, View source) {
    this.target = target;

    target.pop_up_menu = Utils.findRequiredViewAsType(source, R.id.iv_pop_up_menu, "field 'pop_up_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoTeacherLedgerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop_up_menu = null;
  }
}

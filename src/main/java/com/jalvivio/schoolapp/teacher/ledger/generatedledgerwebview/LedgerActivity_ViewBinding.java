/*
 * Binds LedgerActivity's ledgerwebview field to the R.id.ledgerWebview view, on top of whatever
 * BaseActivity_ViewBinding binds. The one-argument constructor uses the window's decor view as the
 * root for the lookup. unbind clears this class's field before calling super.unbind(), and a
 * second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import im.delight.android.webview.AdvancedWebView;

public class LedgerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LedgerActivity target;

  @UiThread
  public LedgerActivity_ViewBinding(LedgerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LedgerActivity_ViewBinding(LedgerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ledgerwebview = Utils.findRequiredViewAsType(source, R.id.ledgerWebview, "field 'ledgerwebview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    LedgerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ledgerwebview = null;

    super.unbind();
  }
}

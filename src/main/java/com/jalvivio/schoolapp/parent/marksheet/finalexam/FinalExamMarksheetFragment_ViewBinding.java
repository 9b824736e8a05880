/*
 * Binds FinalExamMarksheetFragment's annotated fields to views found in the inflated layout, and
 * routes taps on the ledger link to openLedger. The constructor fills every field and throws if a
 * required view is missing or has the wrong type. unbind clears those fields and the click
 * listener, and a second call throws.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class FinalExamMarksheetFragment_ViewBinding implements Unbinder {
  private FinalExamMarksheetFragment target;

  /**
   * Keeps the ledger view so that unbind can remove its listener after the fragment's own field
   * has been cleared.
   */
  private View view2131232103;

  @UiThread
  public FinalExamMarksheetFragment_ViewBinding(final FinalExamMarksheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // This view backs both a field and a click method, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_view_ledger, "field 'tv_view_ledger' and method 'openLedger'");
    target.tv_view_ledger = Utils.castView(view, R.id.tv_view_ledger, "field 'tv_view_ledger'", TextView.class);
    view2131232103 = view;
    // Rapid repeated taps are collapsed into one openLedger call, which avoids starting the ledger
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLedger();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalExamMarksheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.tv_view_ledger = null;

    view2131232103.setOnClickListener(null);
    view2131232103 = null;
  }
}

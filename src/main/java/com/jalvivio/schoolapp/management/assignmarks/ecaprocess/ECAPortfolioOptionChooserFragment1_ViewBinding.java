/*
 * Connects the layout_eca and layout_portfolio tiles of ECAPortfolioOptionChooserFragment1 to its
 * ecaClick and portfolioClick handlers, keeping each view so unbind can detach its listener.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortfolioOptionChooserFragment1_ViewBinding implements Unbinder {
  private ECAPortfolioOptionChooserFragment1 target;

  private View layoutEcaView;
  private View layoutPortfolioView;

  @UiThread
  public ECAPortfolioOptionChooserFragment1_ViewBinding(final ECAPortfolioOptionChooserFragment1 target,
      View source) {
    this.target = target;


    View view = Utils.findRequiredView(source, R.id.layout_eca, "method 'ecaClick'");
    layoutEcaView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap does not advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_portfolio, "method 'portfolioClick'");
    layoutPortfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portfolioClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException; the listeners are set to null so the tiles no
    // longer hold the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    layoutEcaView.setOnClickListener(null);
    layoutEcaView = null;
    layoutPortfolioView.setOnClickListener(null);
    layoutPortfolioView = null;
  }
}

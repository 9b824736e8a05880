/*
 * Ties ECAPortofolioOptionChooserFragment to its layout: it fills the tick, tile and Next fields
 * and attaches click listeners that call portfolioClick, ecaClick, nextProcess and goBack. Each
 * clickable view is also kept privately so unbind can remove its listener; tv_previous gets a
 * listener but no field on the fragment.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortofolioOptionChooserFragment_ViewBinding implements Unbinder {
  private ECAPortofolioOptionChooserFragment target;

  private View layoutPortfolioView;
  private View layoutEcaView;
  private View tvNextView;
  private View tvPreviousView;

  @UiThread
  public ECAPortofolioOptionChooserFragment_ViewBinding(final ECAPortofolioOptionChooserFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted description if the id is missing; castView then
    // checks that the view is of the field's type.
    target.portfolio_tick = Utils.findRequiredViewAsType(source, R.id.portfolio_tick, "field 'portfolio_tick'", ImageView.class);
    target.eca_tick = Utils.findRequiredViewAsType(source, R.id.eca_tick, "field 'eca_tick'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.layout_portfolio, "field 'layout_portfolio' and method 'portfolioClick'");
    target.layout_portfolio = Utils.castView(view, R.id.layout_portfolio, "field 'layout_portfolio'", RelativeLayout.class);
    layoutPortfolioView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores a further click arriving before
    // the previous one has been handled, so a quick double tap on Next does not advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portfolioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eca, "field 'layout_eca' and method 'ecaClick'");
    target.layout_eca = Utils.castView(view, R.id.layout_eca, "field 'layout_eca'", RelativeLayout.class);
    layoutEcaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextProcess'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextProcess();
      }
    });
    // Previous needs only its click handler, so its view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Must run once: a second call finds target null and throws IllegalStateException. Fields are
   * cleared first, then every listener is detached so the views no longer reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECAPortofolioOptionChooserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portfolio_tick = null;
    target.eca_tick = null;
    target.layout_portfolio = null;
    target.layout_eca = null;
    target.tv_next = null;

    layoutPortfolioView.setOnClickListener(null);
    layoutPortfolioView = null;
    layoutEcaView.setOnClickListener(null);
    layoutEcaView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}

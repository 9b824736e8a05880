/*
 * Attaches the seven views that the marks entry screen declares with BindView, and detaches them
 * on unbind. Each view is looked up in the given view tree and cast to its field's type. Every
 * lookup is required, so the layout must be set before the constructor runs, and unbind may run
 * only once.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ECAPortfolioMarksEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAPortfolioMarksEntryActivity target;

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECAPortfolioMarksEntryActivity_ViewBinding(ECAPortfolioMarksEntryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted name identifies the field in that failure.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.card_save = Utils.findRequiredViewAsType(source, R.id.card_save, "field 'card_save'", CardView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_classsection = Utils.findRequiredViewAsType(source, R.id.tv_classsection, "field 'tv_classsection'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are nulled through it, so a
    // repeated call hits the check below.
    ECAPortfolioMarksEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.recyclerview = null;
    target.card_save = null;
    target.loader = null;
    target.error_view = null;
    target.tv_subjectname = null;
    target.tv_classsection = null;

    super.unbind();
  }
}

/*
 * Binds ViewAllRankingActivity's list view and average-score view from its layout when
 * constructed, searching from the window's decor view when no root is given. unbind clears both
 * fields and then the superclass bindings.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ViewAllRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewAllRankingActivity target;

  @UiThread
  public ViewAllRankingActivity_ViewBinding(ViewAllRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllRankingActivity_ViewBinding(ViewAllRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_avg_score = Utils.findRequiredViewAsType(source, R.id.tv_avg_score, "field 'tv_avg_score'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAllRankingActivity target = this.target;
    // Calling unbind a second time throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_avg_score = null;

    super.unbind();
  }
}

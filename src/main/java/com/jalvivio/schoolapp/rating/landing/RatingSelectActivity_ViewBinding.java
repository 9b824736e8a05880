/*
 * Binds RatingSelectActivity to its header text, ViewPager and TabLayout, and to a back view whose
 * click calls goBack. It extends BaseActivity_ViewBinding, so the parent's bindings are made first
 * in the constructor and released last in unbind, after this class has cleared its own fields and
 * the back listener.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class RatingSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RatingSelectActivity target;

  private View view2131230783;

  @UiThread
  public RatingSelectActivity_ViewBinding(RatingSelectActivity target) {
    // When only the activity is given, the window's decor view is the root in which every id is
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingSelectActivity_ViewBinding(final RatingSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RatingSelectActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before super.unbind()
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feedback = null;
    target.viewPager = null;
    target.tablayout = null;

    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    super.unbind();
  }
}

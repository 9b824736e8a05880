/*
 * Fills the activity's bound view fields from a root view and attaches the back button's click
 * handler to goBack. The base binding is handled first through super. unbind undoes all of this in
 * reverse and refuses a second call.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ReceivedFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceivedFeedbackActivity target;

  private View view2131230783;

  @UiThread
  public ReceivedFeedbackActivity_ViewBinding(ReceivedFeedbackActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedFeedbackActivity_ViewBinding(final ReceivedFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    // The back view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230783 = view;
    // The debouncing listener filters rapid repeated clicks, so goBack is not triggered twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ReceivedFeedbackActivity target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feedback = null;
    target.viewPager = null;
    target.tablayout = null;

    // This clears the listener so the back view no longer holds the activity through the anonymous
    // listener.
    view2131230783.setOnClickListener(null);
    view2131230783 = null;

    // The base class's bindings are cleared only after this class's own fields.
    super.unbind();
  }
}

/*
 * Connects SliderActivity's annotated fields and click handlers to the views of its layout. The
 * constructor looks each view up by id under the given root, casts it to the field's type and
 * assigns it into the activity, failing if a required view is absent. The next button and the skip
 * text get debounced listeners that call onNextClicked and onSkipClicked. unbind reverses this,
 * nulling the fields and detaching both listeners, and may run only once.
 */
package com.jalvivio.schoolapp.walkthrough;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import me.relex.circleindicator.CircleIndicator;

public class SliderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SliderActivity target;

  private View viewpagerNexbtnView;

  private View skipView;

  @UiThread
  public SliderActivity_ViewBinding(SliderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SliderActivity_ViewBinding(final SliderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sliderviewpager = Utils.findRequiredViewAsType(source, R.id.sliderViewpager, "field 'sliderviewpager'", ViewPager.class);
    target.dotslayout = Utils.findRequiredViewAsType(source, R.id.dotslayout, "field 'dotslayout'", LinearLayout.class);
    target.walkthroughIndicator = Utils.findRequiredViewAsType(source, R.id.walkthrough_layout_indicator, "field 'walkthroughIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.viewpager_nexbtn, "field 'viewpager_nexbtn' and method 'onNextClicked'");
    target.viewpager_nexbtn = Utils.castView(view, R.id.viewpager_nexbtn, "field 'viewpager_nexbtn'", Button.class);
    // Kept here so unbind can still remove the listener after the activity's field has been
    // cleared.
    viewpagerNexbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skiptext, "method 'onSkipClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SliderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderviewpager = null;
    target.dotslayout = null;
    target.walkthroughIndicator = null;
    target.viewpager_nexbtn = null;

    viewpagerNexbtnView.setOnClickListener(null);
    viewpagerNexbtnView = null;
    skipView.setOnClickListener(null);
    skipView = null;

    // Parent bindings are released only after this class's own.
    super.unbind();
  }
}

/*
 * Connects the three tappable views of the options layout to the activity's handlers, and removes
 * those links on unbind. The constructor looks up each view by id, keeps it in a field and
 * attaches a debouncing listener that forwards the click to the matching method. unbind clears the
 * listeners and fields in the same order, then lets the base class finish its own cleanup.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksAssignOptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksAssignOptionsActivity target;

  private View view2131230871;

  private View view2131230856;

  private View view2131230784;

  @UiThread
  public MarksAssignOptionsActivity_ViewBinding(MarksAssignOptionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksAssignOptionsActivity_ViewBinding(final MarksAssignOptionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'normalEntry'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.normalEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'extrEntry'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extrEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'closeApp'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeApp();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call is refused rather than ignored, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;

    super.unbind();
  }
}

/*
 * Connects the two entry cards of MarksheetAssignTypeActivity to its click methods and undoes that
 * on unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument one looks up each required card, keeps it in a field, and attaches a
 * DebouncingOnClickListener that forwards to openNormalEntry or openECAEntry. unbind clears target
 * first, so a second call throws.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksheetAssignTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksheetAssignTypeActivity target;

  private View view2131230856;

  private View view2131230871;

  @UiThread
  public MarksheetAssignTypeActivity_ViewBinding(MarksheetAssignTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksheetAssignTypeActivity_ViewBinding(final MarksheetAssignTypeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain both
    // cards.
    view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'openNormalEntry'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNormalEntry();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'openECAEntry'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openECAEntry();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the view's reference to the anonymous listener that captured
    // target.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;

    super.unbind();
  }
}

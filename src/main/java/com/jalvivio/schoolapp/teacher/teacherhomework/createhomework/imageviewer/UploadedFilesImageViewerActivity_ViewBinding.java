/*
 * Connects UploadedFilesImageViewerActivity's counter text and pager fields to views looked up by
 * id, and sends clicks on the takemeback view to closeActivity. Binding happens in the
 * constructor, starting from either the window's decor view or a given root. unbind clears the
 * fields and the click listener, and it may be called only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class UploadedFilesImageViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadedFilesImageViewerActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view2131231760;

  @UiThread
  public UploadedFilesImageViewerActivity_ViewBinding(UploadedFilesImageViewerActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadedFilesImageViewerActivity_ViewBinding(final UploadedFilesImageViewerActivity target,
      View source) {
    // Lets the base activity's binding run before this class's fields are filled.
    super(target, source);

    this.target = target;

    View view;
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    view2131231760 = view;
    // A debouncing listener drops rapid repeat taps, so one quick double tap does not call
    // closeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    UploadedFilesImageViewerActivity target = this.target;
    // A second unbind throws instead of silently clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_counter = null;
    target.viewpager = null;

    view2131231760.setOnClickListener(null);
    view2131231760 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}

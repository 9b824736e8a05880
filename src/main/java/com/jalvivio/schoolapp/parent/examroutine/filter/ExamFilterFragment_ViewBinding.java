/*
 * Connects ExamFilterFragment's annotated fields to the views in its layout and wires the OK
 * button to okButtonPress. unbind undoes both. Every lookup is required, so a missing id or a
 * wrong view type fails here in the constructor rather than later.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ExamFilterFragment_ViewBinding implements Unbinder {
  private ExamFilterFragment target;

  private View view2131230815;

  @UiThread
  public ExamFilterFragment_ViewBinding(final ExamFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.tv_tap_one_exam = Utils.findRequiredViewAsType(source, R.id.tv_tap_one_exam, "field 'tv_tap_one_exam'", TextView.class);
    target.tv_exam_filter = Utils.findRequiredViewAsType(source, R.id.tv_exam_filter, "field 'tv_exam_filter'", TextView.class);
    // btn_ok is fetched once as a plain View to attach the click listener, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'okButtonPress'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    // Kept so that unbind can detach the listener from the same view.
    view2131230815 = view;
    // The debouncing listener drops a tap that comes right after another, so a double tap does not
    // run okButtonPress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okButtonPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFilterFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loader = null;
    target.errorView = null;
    target.tv_tap_one_exam = null;
    target.tv_exam_filter = null;
    target.btn_ok = null;

    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}

/*
 * Connects a LedgerFragment's fields to views found in a source view and wires four click
 * listeners to fragment methods, then undoes both in unbind. The constructor looks up each
 * required view by id and assigns it to the fragment. The four clickable views are kept in fields
 * so that unbind can later remove their listeners. unbind may run only once, because it nulls
 * target and a second call then throws IllegalStateException.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class LedgerFragment_ViewBinding implements Unbinder {
  private LedgerFragment target;

  /**
   * These four fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view2131231191;

  private View view2131231157;

  private View view2131230928;

  private View view2131231666;

  @UiThread
  public LedgerFragment_ViewBinding(final LedgerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.sp_exams = Utils.findRequiredViewAsType(source, R.id.selectExaminationspinner, "field 'sp_exams'", Spinner.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.sp_class = Utils.findRequiredViewAsType(source, R.id.selectClassSpinner, "field 'sp_class'", Spinner.class);
    target.sp_section = Utils.findRequiredViewAsType(source, R.id.selectSectionSpinner, "field 'sp_section'", Spinner.class);
    target.examination_spinner_block = Utils.findRequiredViewAsType(source, R.id.examinationSpinnerBlock, "field 'examination_spinner_block'", LinearLayout.class);
    target.classSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.classSpinnerBlock, "field 'classSpinnerBlock'", LinearLayout.class);
    target.sectionSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.sectionSpinnerBlock, "field 'sectionSpinnerBlock'", LinearLayout.class);
    // The generate button is looked up once and serves both as the fragment's generateledgerbtn
    // field and as the click source for onGenerateLedgerBtn.
    view = Utils.findRequiredView(source, R.id.generateledgerbtn, "field 'generateledgerbtn' and method 'onGenerateLedgerBtn'");
    target.generateledgerbtn = Utils.castView(view, R.id.generateledgerbtn, "field 'generateledgerbtn'", Button.class);
    view2131231191 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a handled one, so rapid
    // taps do not start several ledger requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenerateLedgerBtn();
      }
    });
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // The three spinner layouts are bound only for their clicks and never stored on the fragment;
    // each one forwards to its matching side-image method.
    view = Utils.findRequiredView(source, R.id.examSpinnerlayout, "method 'onExamSideImage'");
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExamSideImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.classSpinnerlayout, "method 'onClassSideImage'");
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClassSideImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.sectionSpinnerlayout, "method 'onSectionSideImage'");
    view2131231666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionSideImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerFragment target = this.target;
    // Nulling target before anything else makes a repeated unbind fail at once instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_exams = null;
    target.loader = null;
    target.sp_class = null;
    target.sp_section = null;
    target.examination_spinner_block = null;
    target.classSpinnerBlock = null;
    target.sectionSpinnerBlock = null;
    target.generateledgerbtn = null;
    target.error_view = null;

    // Listeners are detached because each one captures the fragment, so the views would otherwise
    // keep it reachable after unbind.
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
  }
}

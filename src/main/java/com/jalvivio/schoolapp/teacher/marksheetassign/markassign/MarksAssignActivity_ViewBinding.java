/*
 * Binds MarksAssignActivity's view fields to layout views by resource ID and attaches two click
 * handlers. The save card calls showNumberPicker and the toolbar back image calls goBack, both
 * through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat clicks. The
 * one-argument constructor searches the window's decor view. unbind nulls every field, removes
 * both listeners through the views stored here, and then lets the base binding clear its own
 * state.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksAssignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MarksAssignActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached here.
   */
  private View cardSaveClickView;
  private View backClickView;

  @UiThread
  public MarksAssignActivity_ViewBinding(MarksAssignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarksAssignActivity_ViewBinding(final MarksAssignActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerViewbelow = Utils.findRequiredViewAsType(source, R.id.recyclerviewbelow, "field 'recyclerViewbelow'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_tfm = Utils.findRequiredViewAsType(source, R.id.tv_tfm, "field 'tv_tfm'", TextView.class);
    target.tv_tpm = Utils.findRequiredViewAsType(source, R.id.tv_tpm, "field 'tv_tpm'", TextView.class);
    target.tv_pfm = Utils.findRequiredViewAsType(source, R.id.tv_pfm, "field 'tv_pfm'", TextView.class);
    target.tv_ppm = Utils.findRequiredViewAsType(source, R.id.tv_ppm, "field 'tv_ppm'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'save'", TextView.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // card_save is both a field and a click source. It is looked up once, cast for the field and
    // then given the listener, and the description string names both uses so a missing view
    // identifies each.
    view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'showNumberPicker'");
    target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
    cardSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNumberPicker();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.layout_counter = Utils.findRequiredViewAsType(source, R.id.layout_counter, "field 'layout_counter'", RelativeLayout.class);
    // The back image has no field in the activity, only a click method, so it is found but never
    // cast.
    view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'goBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    MarksAssignActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewbelow = null;
    target.error_view = null;
    target.tv_tfm = null;
    target.tv_tpm = null;
    target.tv_pfm = null;
    target.tv_ppm = null;
    target.txt_title = null;
    target.tv_subjectname = null;
    target.tv_grade_name = null;
    target.save = null;
    target.tv_counter = null;
    target.viewpager = null;
    target.card_save = null;
    target.loader = null;
    target.layout_counter = null;

    // Removing the listeners drops the anonymous objects that still reference the activity through
    // the captured target.
    cardSaveClickView.setOnClickListener(null);
    cardSaveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    super.unbind();
  }
}

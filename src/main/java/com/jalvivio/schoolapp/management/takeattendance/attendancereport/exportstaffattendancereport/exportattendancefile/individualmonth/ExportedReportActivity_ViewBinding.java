/*
 * Wires ExportedReportActivity to its layout. It fills the recycler view and the two icon fields,
 * and routes clicks on the share, delete and back views to their handlers through Butter Knife's
 * debouncing listener. Each clicked view is also kept in a field so unbind can detach its
 * listener. unbind clears the activity's fields, removes the three listeners and then lets the
 * base binding release its own views.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ExportedReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExportedReportActivity target;

  private View view2131231300;

  private View view2131231250;

  private View view2131231760;

  @UiThread
  public ExportedReportActivity_ViewBinding(ExportedReportActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportedReportActivity_ViewBinding(final ExportedReportActivity target, View source) {
    // Binds the base class's views first, before this class adds its own.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'sharingFile'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageView.class);
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sharingFile(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'deletingFiles'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deletingFiles(clicked);
      }
    });
    // Only a click handler is bound here; the back view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'takeMeBack'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takeMeBack();
      }
    });
  }

  @Override
  public void unbind() {
    ExportedReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.img_share = null;
    target.img_delete = null;

    // Listeners are removed so the views stop holding the activity through them after unbind.
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;

    super.unbind();
  }
}

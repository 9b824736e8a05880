/*
 * Connects SetDefaultExam to its layout. After the base binding runs, it finds the exam
 * RecyclerView and the save text view, and wires debounced clicks to save and onBackPressed. The
 * clicked views are kept in fields so that unbind can remove their listeners before it nulls the
 * activity's fields and calls the base unbind.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SetDefaultExam_ViewBinding extends BaseActivity_ViewBinding {
  private SetDefaultExam target;

  private View view2131232029;

  private View view2131231232;

  @UiThread
  public SetDefaultExam_ViewBinding(SetDefaultExam target) {
    // The decor view is the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultExam_ViewBinding(final SetDefaultExam target, View source) {
    // BaseActivity's bindings are filled first, and the base unbind runs last.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.defaultexamrecyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_save is both the bound field and the view that triggers save, so it is looked up once and
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131232029 = view;
    // The debouncing listener ignores repeat clicks until its reset runs, so save is not started
    // twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'onBackPressed'");
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SetDefaultExam target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_save = null;

    // Listeners are detached before the view references are dropped, so the views stop pointing
    // back at the activity.
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;

    super.unbind();
  }
}

/*
 * Connects SetDefaultClass to its layout. After the base binding runs, it finds the RecyclerView
 * and the save text view, and it attaches debounced click listeners that call save and
 * onBackPressed. The two clicked views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls the activity's fields and hands over to the base binding.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SetDefaultClass_ViewBinding extends BaseActivity_ViewBinding {
  private SetDefaultClass target;

  private View view2131231232;

  private View view2131232029;

  @UiThread
  public SetDefaultClass_ViewBinding(SetDefaultClass target) {
    // The window's decor view serves as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDefaultClass_ViewBinding(final SetDefaultClass target, View source) {
    // The base binding fills BaseActivity's own fields before this class fills its own.
    super(target, source);

    this.target = target;

    View view;
    target.defaultclassrecyclerView = Utils.findRequiredViewAsType(source, R.id.defaultclassrecyclerView, "field 'defaultclassrecyclerView'", RecyclerView.class);
    // One lookup for tv_save serves both as the field and as the save click target.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131232029 = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs, so a
    // quick double tap does not start save twice.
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
    SetDefaultClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultclassrecyclerView = null;
    target.tv_save = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listener objects that point at the activity.
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131231232.setOnClickListener(null);
    view2131231232 = null;

    // The base unbind runs last, after this class's own cleanup.
    super.unbind();
  }
}

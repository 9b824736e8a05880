/*
 * Binds the class list screen: it looks up the RecyclerView by id and attaches a debounced
 * listener to the close button that calls closeAct. unbind nulls the field, detaches the listener,
 * and throws if the bindings were already cleared.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SelectClassListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectClassListActivity target;

  /**
   * Kept so unbind can remove the close button's listener.
   */
  private View view7f0801bf;

  /**
   * Uses the window's decor view as the root in which the ids are searched.
   */
  @UiThread
  public SelectClassListActivity_ViewBinding(SelectClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassListActivity_ViewBinding(final SelectClassListActivity target, View source) {
    // The base binding runs first, and then this class binds its own view and listener.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_class, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_close, "method 'closeAct'");
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAct();
      }
    });
  }

  @Override
  public void unbind() {
    SelectClassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;

    super.unbind();
  }
}

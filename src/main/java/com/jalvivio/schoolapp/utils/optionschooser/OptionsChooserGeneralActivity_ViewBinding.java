/*
 * ButterKnife binding that connects OptionsChooserGeneralActivity to its views. It looks up the
 * recycler view and routes taps on the close button to closeActivity, then undoes both on unbind.
 * The base class binding runs first on construction and last on unbind.
 */
package com.jalvivio.schoolapp.utils.optionschooser;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class OptionsChooserGeneralActivity_ViewBinding extends BaseActivity_ViewBinding {

  private OptionsChooserGeneralActivity target;

  private View fabCloseView;

  @UiThread
  public OptionsChooserGeneralActivity_ViewBinding(OptionsChooserGeneralActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionsChooserGeneralActivity_ViewBinding(final OptionsChooserGeneralActivity target,
                                                   View source) {
    super(target, source);

    this.target = target;

    // The findRequired lookups throw IllegalStateException naming the field or method when the id
    // is not in the layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_close, "method 'closeActivity'");
    fabCloseView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // quick double tap calls closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    OptionsChooserGeneralActivity target = this.target;
    // A second unbind fails fast instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    fabCloseView.setOnClickListener(null);
    fabCloseView = null;

    super.unbind();
  }
}

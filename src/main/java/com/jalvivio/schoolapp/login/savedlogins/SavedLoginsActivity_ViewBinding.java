/*
 * Connects SavedLoginsActivity's annotated fields and click handlers to its layout, on top of what
 * the base binding sets up. The one-argument constructor uses the window's decor view as the
 * search root. The two-argument constructor finds and casts each required view, then installs
 * debounced listeners that call skip and showAllOrg. unbind undoes this in order: it nulls the
 * fields, removes the listeners and then releases the base binding.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SavedLoginsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SavedLoginsActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners later.
   */
  private View view2131230882;

  private View view2131230821;

  @UiThread
  public SavedLoginsActivity_ViewBinding(SavedLoginsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedLoginsActivity_ViewBinding(final SavedLoginsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerview_org = Utils.findRequiredViewAsType(source, R.id.recyclerview_org, "field 'recyclerview_org'", RecyclerView.class);
    target.tv_recent_login = Utils.findRequiredViewAsType(source, R.id.tv_recent_login, "field 'tv_recent_login'", TextView.class);
    target.tv_recent_org = Utils.findRequiredViewAsType(source, R.id.tv_recent_org, "field 'tv_recent_org'", TextView.class);
    target.layout_org_list = Utils.findRequiredViewAsType(source, R.id.layout_org_list, "field 'layout_org_list'", LinearLayout.class);
    // The skip card is both a bound field and a click target, so it is found once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.card_skip, "field 'card_skip' and method 'skip'");
    target.card_skip = Utils.castView(view, R.id.card_skip, "field 'card_skip'", CardView.class);
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    // The see-all button has a listener but no field, so only the listener setup needs it.
    view = Utils.findRequiredView(source, R.id.btn_see_all_org, "method 'showAllOrg'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllOrg();
      }
    });
  }

  @Override
  public void unbind() {
    SavedLoginsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.recyclerview_org = null;
    target.tv_recent_login = null;
    target.tv_recent_org = null;
    target.layout_org_list = null;
    target.card_skip = null;

    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}

/*
 * Finds the row's title view (id tv_classname) and container layout and stores them in
 * SetDefaultExamView's fields; unbind clears them. The lookups are required, so a row layout
 * without either id fails at construction.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SetDefaultExamView_ViewBinding implements Unbinder {
  private SetDefaultExamView target;

  @UiThread
  public SetDefaultExamView_ViewBinding(SetDefaultExamView target, View source) {
    this.target = target;

    // The layout id is tv_classname even though the field is tv_examtitle; the row uses the same
    // view id as the class list.
    target.tv_examtitle = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_examtitle'", TextView.class);
    target.main_linear_layout = Utils.findRequiredViewAsType(source, R.id.main_linear_layout, "field 'main_linear_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDefaultExamView target = this.target;
    // The target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_examtitle = null;
    target.main_linear_layout = null;
  }
}

/*
 * Looks up the three views of a ClassSelectView row by id and type and assigns them to the
 * holder's fields; unbind nulls them. It implements Unbinder directly with no base binding, and it
 * has no decor-view constructor because the caller supplies the row's view.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ClassSelectView_ViewBinding implements Unbinder {
  private ClassSelectView target;

  @UiThread
  public ClassSelectView_ViewBinding(ClassSelectView target, View source) {
    this.target = target;

    target.tv_classname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tv_classname'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.card_verified = Utils.findRequiredViewAsType(source, R.id.card_verified, "field 'card_verified'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSelectView target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_classname = null;
    target.tv_subjectname = null;
    target.card_verified = null;
  }
}

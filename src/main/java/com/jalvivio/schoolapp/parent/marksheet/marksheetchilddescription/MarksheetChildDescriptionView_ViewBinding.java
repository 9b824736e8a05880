/*
 * Connects the four annotated fields of MarksheetChildDescriptionView to their views. The
 * constructor finds and casts each id under source, and unbind sets every field back to null. Each
 * instance serves one target and can be unbound once.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetchilddescription;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksheetChildDescriptionView_ViewBinding implements Unbinder {
  private MarksheetChildDescriptionView target;

  @UiThread
  public MarksheetChildDescriptionView_ViewBinding(MarksheetChildDescriptionView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another type; the quoted field name
    // only labels that error.
    target.childname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childname'", TextView.class);
    target.childclass = Utils.findRequiredViewAsType(source, R.id.childclass, "field 'childclass'", TextView.class);
    target.childroll = Utils.findRequiredViewAsType(source, R.id.childroll, "field 'childroll'", TextView.class);
    target.child_pic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'child_pic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetChildDescriptionView target = this.target;
    // A second unbind lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before its fields, so the guard above trips on any later unbind call.
    this.target = null;

    target.childname = null;
    target.childclass = null;
    target.childroll = null;
    target.child_pic = null;
  }
}

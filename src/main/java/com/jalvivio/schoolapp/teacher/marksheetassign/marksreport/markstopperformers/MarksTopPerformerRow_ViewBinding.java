/*
 * Attaches the medal, name, address, score, rank and avatar views of a MarksTopPerformerRow to its
 * fields, looking each id up in source with ButterKnife; unbind releases them. The binding holds
 * one target, and once unbound it refuses a second call.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksTopPerformerRow_ViewBinding implements Unbinder {
  private MarksTopPerformerRow target;

  @UiThread
  public MarksTopPerformerRow_ViewBinding(MarksTopPerformerRow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view cannot be cast, and the avatar
    // view must be a CircleImageView.
    target.img_medal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'img_medal'", ImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_school_address = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tv_school_address'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.img_school = Utils.findRequiredViewAsType(source, R.id.img_school, "field 'img_school'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksTopPerformerRow target = this.target;
    // Stops a double unbind, which would otherwise null the fields of a row that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_medal = null;
    target.tv_school_name = null;
    target.tv_school_address = null;
    target.tv_score = null;
    target.tv_position = null;
    target.img_school = null;
  }
}

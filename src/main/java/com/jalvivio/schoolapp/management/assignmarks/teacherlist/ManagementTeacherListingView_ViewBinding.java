/*
 * Butter Knife binding for the teacher row. The constructor looks up the image and name views
 * under the row root and assigns them into the holder's fields. Utils.findRequiredViewAsType fails
 * when an id is missing or of the wrong type, and unbind clears the fields once.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementTeacherListingView_ViewBinding implements Unbinder {
  private ManagementTeacherListingView target;

  @UiThread
  public ManagementTeacherListingView_ViewBinding(ManagementTeacherListingView target, View source) {
    this.target = target;

    target.img_teacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'img_teacher'", CircleImageView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementTeacherListingView target = this.target;
    // The first unbind nulls target, so a second call throws. The local copy keeps the holder
    // reachable so its fields can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_teacher = null;
    target.tv_teachername = null;
  }
}

/*
 * Looks up the row's photo and name views by id and assigns them to the row's fields; unbind
 * clears those fields and the stored row.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SelectTeacherView_ViewBinding implements Unbinder {
  private SelectTeacherView target;

  @UiThread
  public SelectTeacherView_ViewBinding(SelectTeacherView target, View source) {
    this.target = target;

    // A required lookup: a missing view, or one of another type, fails here instead of leaving the
    // field null.
    target.img_teacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'img_teacher'", CircleImageView.class);
    target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeacherView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_teacher = null;
    target.tv_teacher_name = null;
  }
}

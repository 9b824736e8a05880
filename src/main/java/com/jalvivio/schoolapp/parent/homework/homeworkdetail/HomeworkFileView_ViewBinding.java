/*
 * Sets HomeworkFileView's tv_homework_file from the row view when the holder binds itself, failing
 * at once if that view is absent or is not a TextView, and clears the field on unbind.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkFileView_ViewBinding implements Unbinder {
  private HomeworkFileView target;

  @UiThread
  public HomeworkFileView_ViewBinding(HomeworkFileView target, View source) {
    this.target = target;

    target.tv_homework_file = Utils.findRequiredViewAsType(source, R.id.tv_homework_file, "field 'tv_homework_file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkFileView target = this.target;
    // Releasing twice is rejected, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_homework_file = null;
  }
}

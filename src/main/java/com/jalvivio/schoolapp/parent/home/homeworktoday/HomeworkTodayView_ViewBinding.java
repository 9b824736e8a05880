/*
 * Assigns the three TextViews of HomeworkTodayView from the row view by id; this is what
 * ButterKnife.bind in that holder's constructor runs, and unbind releases the fields again.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkTodayView_ViewBinding implements Unbinder {
  private HomeworkTodayView target;

  @UiThread
  public HomeworkTodayView_ViewBinding(HomeworkTodayView target, View source) {
    this.target = target;

    // Each call throws, naming the field, if the id is not in the row layout or the view found is
    // not a TextView.
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkTodayView target = this.target;
    // Clearing target first makes unbind a one-time call; a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_teachername = null;
    target.tv_remarks = null;
  }
}

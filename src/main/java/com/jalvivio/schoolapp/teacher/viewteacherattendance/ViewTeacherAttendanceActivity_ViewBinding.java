/*
 * Connects each @BindView field of ViewTeacherAttendanceActivity to its view in the activity's
 * layout and releases them again. The first constructor searches the window's decor view and the
 * second any given root. Both fill the fields in turn after the base class has bound its own.
 * unbind sets every field back to null and can run only once.
 */
package com.jalvivio.schoolapp.teacher.viewteacherattendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewTeacherAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ViewTeacherAttendanceActivity target;

  @UiThread
  public ViewTeacherAttendanceActivity_ViewBinding(ViewTeacherAttendanceActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewTeacherAttendanceActivity_ViewBinding(ViewTeacherAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes this call throw, naming the field in the
    // message, so the layout must keep all nine ids.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.tv_attendance_summary = Utils.findRequiredViewAsType(source, R.id.tv_attendance_summary, "field 'tv_attendance_summary'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewTeacherAttendanceActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.tv_class = null;
    target.tv_date = null;
    target.label_class = null;
    target.label_date = null;
    target.tv_attendance_summary = null;
    target.recyclerview = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}

/*
 * Binds TeacherAttendanceActivity's fields and click handlers to its layout, on top of the base
 * activity's own bindings. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor binds the base fields first, then finds the eight views and
 * hooks img_context to openFilter and tv_save to saveProcess. unbind clears this class's fields
 * and listeners before handing over to super.unbind, and a second call throws.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherAttendanceActivity target;

  private View view2131232029;

  private View view2131231246;

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(TeacherAttendanceActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(final TeacherAttendanceActivity target, View source) {
    // The BaseActivity bindings are set up before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that message.
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilter'");
    view2131231246 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap opens only one filter sheet or save summary.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveProcess'");
    view2131232029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.tv_class = null;
    target.tv_date = null;
    target.label_class = null;
    target.label_date = null;
    target.recyclerview = null;

    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131232029.setOnClickListener(null);
    view2131232029 = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}

/*
 * Binds SelectTeacherActivity's seven annotated view fields and its back handler to views in the
 * layout, and later undoes that binding. The constructor looks up each required view by id and
 * type. It then wires img_back2 through a debouncing listener to goBack and keeps that view for
 * unbind. unbind may run only once; it clears the fields and the listener, then lets the base
 * binding release inherited members.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class SelectTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectTeacherActivity target;

  private View view2131231232;

  @UiThread
  public SelectTeacherActivity_ViewBinding(SelectTeacherActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeacherActivity_ViewBinding(final SelectTeacherActivity target, View source) {
    // Members inherited from BaseActivity are bound first, then this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type, so layout and field declarations must stay in step.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.selectteachertxt = Utils.findRequiredViewAsType(source, R.id.selectteachertxt, "field 'selectteachertxt'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.teacherfeedbacktitle = Utils.findRequiredViewAsType(source, R.id.teacherfeedbacktitle, "field 'teacherfeedbacktitle'", TextView.class);
    // Only the back image gets a click binding here; refresh, retry and search listeners are
    // attached by the activity itself in activityCreated.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    view2131231232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SelectTeacherActivity target = this.target;
    // A second call throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.selectteachertxt = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.et_query = null;
    target.teacherfeedbacktitle = null;

    // Detaching the listener releases its reference to the activity captured through the final
    // target parameter.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;

    super.unbind();
  }
}

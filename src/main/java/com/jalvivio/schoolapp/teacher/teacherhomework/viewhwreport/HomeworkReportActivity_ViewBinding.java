/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks to its
 * handler methods. The constructor finds each required view by id under the source view, casts it
 * to the field's type and assigns it. It also attaches click listeners that call openDatePicker
 * and updateHomework. unbind undoes this: it clears the fields, detaches the listeners, then
 * unbinds the base class; a second call throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class HomeworkReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkReportActivity target;

  private View etSelectDateView;

  private View tvUpdateView;

  @UiThread
  public HomeworkReportActivity_ViewBinding(HomeworkReportActivity target) {
    // The one-argument form uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkReportActivity_ViewBinding(final HomeworkReportActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    // The view is kept so that unbind can remove its listener later.
    etSelectDateView = view;
    // A debouncing listener ignores rapid repeated taps, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.et_hw_detail = Utils.findRequiredViewAsType(source, R.id.et_hw_detail, "field 'et_hw_detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'updateHomework'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateHomework();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkReportActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subjectname = null;
    target.tv_class = null;
    target.et_select_date = null;
    target.et_hw_detail = null;
    target.tv_update = null;

    // Listeners are removed so that the views no longer hold a reference back to the activity.
    etSelectDateView.setOnClickListener(null);
    etSelectDateView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;

    // The base bindings are released last, in reverse order of construction.
    super.unbind();
  }
}

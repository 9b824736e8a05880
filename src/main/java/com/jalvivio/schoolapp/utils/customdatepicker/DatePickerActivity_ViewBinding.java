/*
 * Connects DatePickerActivity's annotated fields and click methods to its layout after
 * BaseActivity_ViewBinding has done its own. The constructor looks up each view by id, failing if
 * one is missing or of the wrong type, and wires OK to done and cancel to goBack. unbind reverses
 * all of it and may run only once.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class DatePickerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DatePickerActivity target;

  private View viewBtnOk;

  private View viewBtnCancel;

  @UiThread
  public DatePickerActivity_ViewBinding(DatePickerActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerActivity_ViewBinding(final DatePickerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each field is filled from the source tree; a missing id or a view of another type throws
    // IllegalStateException at once.
    target.np_year = Utils.findRequiredViewAsType(source, R.id.np_year, "field 'np_year'", NumberPicker.class);
    target.np_month = Utils.findRequiredViewAsType(source, R.id.np_month, "field 'np_month'", NumberPicker.class);
    target.np_day = Utils.findRequiredViewAsType(source, R.id.np_day, "field 'np_day'", NumberPicker.class);
    target.tv_selected_label = Utils.findRequiredViewAsType(source, R.id.tv_selected_label, "field 'tv_selected_label'", TextView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    // The clicked views are also kept in fields so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'done'");
    viewBtnOk = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on OK does not call
    // done twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'goBack'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    DatePickerActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.np_year = null;
    target.np_month = null;
    target.np_day = null;
    target.tv_selected_label = null;
    target.tv_selected_date = null;

    // Listeners are detached so the buttons stop calling into the released activity.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}

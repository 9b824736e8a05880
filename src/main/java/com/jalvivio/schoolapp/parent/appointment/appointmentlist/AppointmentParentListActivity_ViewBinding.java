/*
 * Hooks the new-appointment button of the appointment list screen to its click method and undoes
 * that on unbind. Lookups are made in the decor view unless another root is passed.
 */
package com.jalvivio.schoolapp.parent.appointment.appointmentlist;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

/**
 * Binds the new-appointment click of AppointmentParentListActivity; the base class binds the
 * BaseActivity fields.
 */
public class AppointmentParentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppointmentParentListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewNewAppointment;

  @UiThread
  public AppointmentParentListActivity_ViewBinding(AppointmentParentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentParentListActivity_ViewBinding(final AppointmentParentListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_new_appointment, "method 'openNewAppointment'");
    viewNewAppointment = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // opens the form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNewAppointment();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the activity.
    viewNewAppointment.setOnClickListener(null);
    viewNewAppointment = null;

    super.unbind();
  }
}

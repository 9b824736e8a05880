/*
 * Wires RegisterOrganizationActivity's four text fields and register button to views found under a
 * root view, and undoes that wiring on unbind. The single-argument constructor uses the activity's
 * window decor view as that root. The button's view is kept in view2131230817 so unbind can remove
 * its click listener.
 */
package com.jalvivio.schoolapp.management.newadmission.registerorganization;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class RegisterOrganizationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterOrganizationActivity target;

  private View view2131230817;

  @UiThread
  public RegisterOrganizationActivity_ViewBinding(RegisterOrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOrganizationActivity_ViewBinding(final RegisterOrganizationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so an id missing from the root, or a view of another type, fails
    // here instead of leaving a null field.
    target.et_reg_organization_name = Utils.findRequiredViewAsType(source, R.id.et_reg_organization_name, "field 'et_reg_organization_name'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_principal_name = Utils.findRequiredViewAsType(source, R.id.et_principal_name, "field 'et_principal_name'", EditText.class);
    target.et_principal_no = Utils.findRequiredViewAsType(source, R.id.et_principal_no, "field 'et_principal_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_org_now, "method 'saveProcess'");
    view2131230817 = view;
    // Taps go through a debouncing listener to saveProcess, which filters quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOrganizationActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_reg_organization_name = null;
    target.et_address = null;
    target.et_principal_name = null;
    target.et_principal_no = null;

    // Clearing the listener stops the button from calling into the released activity.
    view2131230817.setOnClickListener(null);
    view2131230817 = null;

    super.unbind();
  }
}

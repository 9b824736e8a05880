/*
 * Wires the admission screen's views and click handlers. Each annotated field of
 * NewAdmissionActivity is looked up by its id in the source view and cast to its type. The class
 * label and the submit button get debounced listeners that call selectClassList and saveProcess.
 * unbind reverses this by nulling the fields and removing both listeners, and it can succeed only
 * once.
 */
package com.jalvivio.schoolapp.management.newadmission;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewAdmissionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  private NewAdmissionActivity target;

  /**
   * Kept so unbind can detach the listener from the class label.
   */
  private View view7f080453;

  /**
   * Kept so unbind can detach the listener from the submit button.
   */
  private View view7f080454;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * view tree.
   */
  @UiThread
  public NewAdmissionActivity_ViewBinding(NewAdmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAdmissionActivity_ViewBinding(final NewAdmissionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_std_name = Utils.findRequiredViewAsType(source, R.id.et_std_name, "field 'et_std_name'", EditText.class);
    target.et_std_mobile_no = Utils.findRequiredViewAsType(source, R.id.et_std_mobile_no, "field 'et_std_mobile_no'", EditText.class);
    target.et_admission_parent_name = Utils.findRequiredViewAsType(source, R.id.et_admission_parent_name, "field 'et_admission_parent_name'", EditText.class);
    target.et_admission_parent_no = Utils.findRequiredViewAsType(source, R.id.et_admission_parent_no, "field 'et_admission_parent_no'", EditText.class);
    // The class label is looked up once and is both cast into the field and given a listener,
    // since it serves as a display and as a button.
    view = Utils.findRequiredView(source, R.id.tv_admission_select_class, "field 'select_cass' and method 'selectClassList'");
    target.select_cass = Utils.castView(view, R.id.tv_admission_select_class, "field 'select_cass'", TextView.class);
    view7f080453 = view;
    // Butterknife's debouncing listener ignores repeat clicks that arrive in quick succession,
    // which guards against a double tap opening the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClassList();
      }
    });
    target.tv_admission_school_name = Utils.findRequiredViewAsType(source, R.id.tv_admission_school_name, "field 'tv_admission_school_name'", TextView.class);
    target.tv_school_address_name = Utils.findRequiredViewAsType(source, R.id.tv_school_address_name, "field 'tv_school_address_name'", TextView.class);
    target.img_school_logo = Utils.findRequiredViewAsType(source, R.id.img_school_logo, "field 'img_school_logo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_admission_submit, "method 'saveProcess'");
    view7f080454 = view;
    // The same debouncing applies to the submit button and reduces double submissions from a fast
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
  }

  /**
   * Throws on a second call, because target is set to null on the first. Listeners are removed
   * before the base class unbinds.
   */
  @Override
  public void unbind() {
    NewAdmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_std_name = null;
    target.et_std_mobile_no = null;
    target.et_admission_parent_name = null;
    target.et_admission_parent_no = null;
    target.select_cass = null;
    target.tv_admission_school_name = null;
    target.tv_school_address_name = null;
    target.img_school_logo = null;

    view7f080453.setOnClickListener(null);
    view7f080453 = null;
    view7f080454.setOnClickListener(null);
    view7f080454 = null;

    super.unbind();
  }
}

/*
 * Collects an organization's name, address, principal's name and principal's mobile number from a
 * form, checks that each one is filled, and hands them to RegisterOrganizationPresenter. The
 * presenter reports back through onSaveSuccess or onSaveError. activityCreated creates the
 * presenter, so it exists before the register button can reach saveProcess. A progress dialog
 * opens before the save and both callbacks dismiss it. Success shows a dialog whose OK closes the
 * screen, while an error leaves the form open for another try.
 */
package com.jalvivio.schoolapp.management.newadmission.registerorganization;

import android.app.Activity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class RegisterOrganizationActivity extends BaseActivity implements RegisterOrganizationContractor.View {

    @BindView(R.id.et_reg_organization_name)
    EditText et_reg_organization_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_principal_name)
    EditText et_principal_name;
    @BindView(R.id.et_principal_no)
    EditText et_principal_no;

    RegisterOrganizationPresenter presenter;

    @Override
    protected void activityCreated() {
    pageTitle("Registration Page",true);
    // The presenter keeps this activity both as its context and as the view it reports results to.
    presenter = new RegisterOrganizationPresenter(getActivityContext(),this);


    }

    @Override
    public int myLayout() {
        return R.layout.activity_school_college_registration;
    }





    /**
     * Fields are checked in screen order, and only the first empty one gets an error and focus.
     * For example, with name and address both empty, only the name is flagged. A value of only
     * spaces has a length above zero and passes.
     */
    @OnClick(R.id.btn_register_org_now)
    public void saveProcess(){
        if (et_reg_organization_name.getText().toString().length() == 0) {
            et_reg_organization_name.setError("Enter organization's name");
            et_reg_organization_name.requestFocus();
        }
        else if (et_address.getText().toString().length() == 0) {
            et_address.setError("Enter address");
            et_address.requestFocus();
        }
        else if (et_principal_name.getText().toString().length() == 0) {
            et_principal_name.setError("Enter principal's name");
            et_principal_name.requestFocus();

        }

        else if (et_principal_no.getText().toString().length() == 0) {
            et_principal_no.setError("Enter principal's mobile number");
            et_principal_no.requestFocus();
        }
        else{
            // The dialog stays up until one of the two callbacks dismisses it, so the user cannot
            // start another save over it.
            CustomProgressDialog.showDialog("Please wait..","saving your information",getActivityContext());
            presenter.saveRegisterOrganizationData(
                       et_reg_organization_name.getText().toString(),
                       et_address.getText().toString(),
                       et_principal_name.getText().toString(),
                       et_principal_no.getText().toString());

        }


    }

    @Override
    public void onSaveSuccess() {
        CustomProgressDialog.dismissDialog();
        // Finishing waits for the user's OK, so the confirmation is seen before the screen closes.
        new ClickableOkDialog("Your registration form has been sent!", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onSaveError(String message) {
        CustomProgressDialog.dismissDialog();
        // The message is shown as given, and the form keeps its entries so the user can try again.
        new OkDialog(message,getActivityContext());

    }

    @Override
    public Activity getActivityContext() {
        return this ;
    }
}

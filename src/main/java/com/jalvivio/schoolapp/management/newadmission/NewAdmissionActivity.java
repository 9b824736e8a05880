/*
 * Collects a new student's admission details on one screen, checks them, hands the values to
 * NewAdmissionPresenter and shows the outcome. Tapping the class label opens
 * SelectClassListActivity for a result. The chosen name comes back through onActivityResult and
 * replaces the label text, and saveProcess later compares that text with its default "Select
 * Class". While the presenter's request runs, a progress dialog is shown. onSaveSuccess or
 * onSaveError dismisses it before showing a dialog of its own, and confirming the success dialog
 * closes the screen.
 */
package com.jalvivio.schoolapp.management.newadmission;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.newadmission.classlist.SelectClassListActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewAdmissionActivity extends BaseActivity implements NewAdmissionContractor.View {

    @BindView(R.id.et_std_name)
    EditText et_std_name;

    @BindView(R.id.et_std_mobile_no)
    EditText et_std_mobile_no;

    @BindView(R.id.et_admission_parent_name)
    EditText et_admission_parent_name;

    @BindView(R.id.et_admission_parent_no)
    EditText et_admission_parent_no;

    @BindView(R.id.tv_admission_select_class)
    TextView select_cass;

    @BindView(R.id.tv_admission_school_name)
    TextView tv_admission_school_name;

    @BindView(R.id.tv_school_address_name)
    TextView tv_school_address_name;

    @BindView(R.id.img_school_logo)
    CircleImageView img_school_logo;

    /**
     * Created in activityCreated with this activity as its View, so the presenter's callbacks land
     * in onSaveSuccess and onSaveError.
     */
    NewAdmissionPresenter presenter;

    /**
     * Sets the title, then builds the presenter that saveProcess depends on, before the views are
     * set up.
     */
    @Override
    protected void activityCreated() {
        pageTitle("New Admission",true);
        presenter=new NewAdmissionPresenter(this,getActivityContext());
        setupViews();
    }

    public void setupViews(){
        String user_type = "152";

        if (user_type.equals("32")){
            // Fills the school header from stored preference values: Glide loads the logo, then
            // the name is set, then the address label.
            Glide.with(getActivityContext()).load(getPref(SharedKeys.OrganizationLogo)).into(img_school_logo);
            tv_admission_school_name.setText(getPref(SharedKeys.OrganizationName));
            // Joins the two values as "municipality, district" into one label.
            tv_school_address_name.setText(getPref(SharedKeys.OrganizationMunicipality) +", "+getPref(SharedKeys.OrganizationDistrict));

        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field with
     * an error and giving it focus. Only when every check passes does it show the progress dialog
     * and send the data. The student mobile number is not checked, so it may be sent empty.
     */
    @OnClick(R.id.tv_admission_submit)
    public void saveProcess(){

        String[] getList = et_std_name.getText().toString().split("\t");
        Log.d("check", "saveProcess2: "+getList.length);

            // The label keeps its default text until a class comes back from
            // SelectClassListActivity, so matching text means no class was chosen.
            if(select_cass.getText().equals("Select Class")){
                select_cass.setError("Select Class");
                select_cass.requestFocus();
            }else if (et_std_name.getText().toString().length() == 0){
                if(getList.length==1 || getList.length>2) {
                    et_std_name.setError("Enter student's full name");
                    et_std_name.requestFocus();
                    Log.d("checker", "saveProcess: " + et_std_name.getText());
                }et_std_name.setError("Enter student's name");
                et_std_name.requestFocus();
            }else if (et_admission_parent_name.getText().toString().length() == 0){
                et_admission_parent_name.setError("Enter Parent's name");
                et_admission_parent_name.requestFocus();
            }else if (et_admission_parent_no.getText().toString().length() == 0){
                et_admission_parent_no.setError("Enter Parent's number");
                et_admission_parent_no.requestFocus();
            }else {
                // The dialog stays up until the presenter calls onSaveSuccess or onSaveError, and
                // both of those dismiss it.
                CustomProgressDialog.showDialog("Please wait..","Saving your information",getActivityContext());
                // The class label's current text is passed in the class-id position, so the
                // request carries the class name picked from the list.
                presenter.saveStudentData(et_std_name.getText().toString(),et_std_mobile_no.getText().toString(),
                        select_cass.getText().toString(),et_admission_parent_name.getText().toString(),
                        et_admission_parent_no.getText().toString());
            }

    }

    /**
     * The activity finishes only after the user taps OK on the confirmation dialog.
     */
    @Override
    public void onSaveSuccess() {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Your form has been sent!", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    /**
     * Shows the presenter's message in a plain OK dialog and leaves the form open with its
     * entries, so the user can send again.
     */
    @Override
    public void onSaveError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_admission;
    }


    /**
     * Request code 100 must match the check in onActivityResult, or the chosen class is ignored.
     */
    @OnClick(R.id.tv_admission_select_class)
    void selectClassList()
    {
        startActivityForResult(new Intent(getActivityContext(), SelectClassListActivity.class), 100);
    }
    String classname;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is handled. Backing out of the list leaves the label
        // and any error as they were.
        if (resultCode == RESULT_OK && requestCode == 100) {
            classname = data.getStringExtra("className");
            select_cass.setText(data.getStringExtra("className"));
            // Clears the "Select Class" error that saveProcess may have set on the label.
            select_cass.setError(null);
        }
    }

    /**
     * Returns this activity, which serves as the context for dialogs, Glide, the presenter and the
     * class-list intent.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}

/*
 * activityCreated looks up the four status labels, resets examSaveObject and shows
 * ExamSelectFragment. Each later step swaps the container, and the middle steps go on the back
 * stack so Back returns to the previous step. Because the labels and examSaveObject are static,
 * they outlive this activity instance.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect.ExamSelectFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;

/**
 * Host of the step-by-step ECA wizard (exam, ECA or Portfolio, title). The step labels are static
 * so the step fragments can restyle them; the choices go into the static examSaveObject. Class
 * and section are picked on NewEcaProcessActivity, which the last step opens.
 */
public class ECAProcessActivity extends BaseActivity {

    public static TextView tv_exam_select_status, tv_type_select_status, tv_title_select_status, tv_class_select_status;
    public static ExamSaveObject examSaveObject = new ExamSaveObject();

    @Override
    public int myLayout() {
        return R.layout.activity_eca_process;
    }

    @Override
    protected void activityCreated() {
        pageTitle("EXTRA", false);
        tv_exam_select_status = findViewById(R.id.tv_exam_select_status);
        tv_type_select_status = findViewById(R.id.tv_type_select_status);
        tv_title_select_status = findViewById(R.id.tv_title_select_status);
        tv_class_select_status = findViewById(R.id.tv_class_select_status);
        // Replaced on every start so that choices from an earlier run of the wizard do not carry
        // over into this one.
        examSaveObject = new ExamSaveObject();
        // The first step is not added to the back stack, so Back from it leaves the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eca_process_container, new ExamSelectFragment()).commit();
    }

    public void replaceECAProfileChooser() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eca_process_container, new ECAPortofolioOptionChooserFragment())
                .addToBackStack(null).commit();
    }

    public void replaceTitleChooser() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eca_process_container, new ExtraTitleChooserFragment())
                .addToBackStack(null).commit();
    }

    /**
     * finish() removes the wizard from the task, so Back from NewEcaProcessActivity does not
     * return here. examSaveObject keeps its values because it is static.
     */
    public void replaceClassList() {
        startActivity(new Intent(getActivityContext(), NewEcaProcessActivity.class));
        finish();
    }

    public void takemeback() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

/*
 * Shows the exam step as a fragment in eca_process_container, then the ECA/Portfolio chooser when
 * replaceECAProfileChooser is called. replaceTitleClassSection hands over to
 * NewEcaProcessActivity. Choices made along the way live in the static examSaveObject, which
 * outlasts this activity.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAPortofolioOptionChooserFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.NewEcaProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect.ExamSelectFragment;

/**
 * The ECA/Portfolio steps of a subject teacher who is not a class teacher: exam, then ECA or
 * Portfolio (kept in the static examSaveObject), then title and class-section on
 * NewEcaProcessActivity.
 */
public class TeacherECAProcessActivity extends BaseActivity {

    public static ExamSaveObject examSaveObject = new ExamSaveObject();

    @Override
    public int myLayout() {
        return R.layout.activity_eca_process;
    }

    @Override
    protected void activityCreated() {
        pageTitle("EXTRA", false);
        // Reset on each creation so choices from an earlier run, kept alive by the static field,
        // do not carry into this one.
        examSaveObject = new ExamSaveObject();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eca_process_container, new ExamSelectFragment()).commit();
    }

    public void replaceECAProfileChooser() {
        // Only this step joins the back stack, so Back returns to the exam step, while Back from
        // the exam step leaves the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.eca_process_container, new ECAPortofolioOptionChooserFragment())
                .addToBackStack(null).commit();
    }

    public void replaceTitleClassSection() {
        startActivity(new Intent(getActivityContext(), NewEcaProcessActivity.class));
        // finish removes this activity, so Back from NewEcaProcessActivity skips these steps;
        // examSaveObject remains because it is static.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

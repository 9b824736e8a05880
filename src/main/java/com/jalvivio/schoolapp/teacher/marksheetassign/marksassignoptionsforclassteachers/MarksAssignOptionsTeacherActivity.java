/*
 * Menu screen with two kinds of marks entry. The normal-entry card opens ExamSelectActivity, the
 * extra-entry card opens NewEcaProcessActivity, and the back image closes this screen. Clicks
 * reach these methods through the @OnClick annotations, and the layout id comes from myLayout().
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.NewEcaProcessActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectActivity;

public class MarksAssignOptionsTeacherActivity extends BaseActivity {

    @Override
    protected void activityCreated() {
        pageTitle("", true);
    }

    /**
     * Starts exam selection with no extras.
     */
    @OnClick(R.id.card_normal_entry) public void normalEntry(){
        Intent intent = new Intent(getActivityContext(), ExamSelectActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.card_extra_entry) public void extrEntry(){
        Intent intent = new Intent(getActivityContext(), NewEcaProcessActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back_img) public void closeApp(){
        // Ends only this activity; Android then shows the previous screen in the back stack.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_assign_options;
    }
}

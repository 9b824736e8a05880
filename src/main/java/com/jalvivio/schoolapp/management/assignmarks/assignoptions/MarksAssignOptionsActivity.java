/*
 * Shows the two marks-entry choices and opens the matching screen for each. Each card click starts
 * a new activity on top of this one, and the back image closes it.
 */
package com.jalvivio.schoolapp.management.assignmarks.assignoptions;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.NewEcaProcessActivity;
import com.jalvivio.schoolapp.management.assignmarks.examlist.ManagmentExamSelectActivity;

public class MarksAssignOptionsActivity extends BaseActivity {
    @Override
    protected void activityCreated() {
        pageTitle("",true);
    }
@OnClick(R.id.card_normal_entry)
public void normalEntry() {
        // The options screen is not finished here, so returning from the exam list comes back to
        // it.
        startActivity(new Intent(getActivityContext(), ManagmentExamSelectActivity.class));
}
@OnClick(R.id.card_extra_entry)
public void extrEntry() {
    startActivity(new Intent(getActivityContext(),NewEcaProcessActivity.class));
}
@OnClick(R.id.back_img)
    public void closeApp() {
        // Only finishes this activity, whatever the method name says. Any other activities in the
        // task stay open.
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

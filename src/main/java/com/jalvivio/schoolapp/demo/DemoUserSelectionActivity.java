/*
 * A screen where a visitor picks a demo role: tapping the school, teacher, parent or student card
 * starts the matching demo landing activity. The parent card and the student card both open the
 * parent landing. The layout comes from myLayout, and activityCreated sets an empty page title and
 * hides the shadow.
 */
package com.jalvivio.schoolapp.demo;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.demo.demoorganization.DemoOrganizationHomeActivity;
import com.jalvivio.schoolapp.demo.demoparent.DemoParentLandingActivity;
import com.jalvivio.schoolapp.demo.demoteacher.DemoTeacherLandingActivity;

public class DemoUserSelectionActivity extends BaseActivity {

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_demo_user_selection;
    }

    @Override
    protected void activityCreated() {

        pageTitle("" , true);
        hideShadow();
    }

    @OnClick(R.id.guest_school)
    public void guestlogin() {
        // Each click only starts a new activity; this screen stays on the back stack, so Back
        // returns here.
        startActivity(new Intent(this, DemoOrganizationHomeActivity.class));
    }


    @OnClick(R.id.cv_guest_teacher)
    public void teacherLogin() {
        startActivity(new Intent(this, DemoTeacherLandingActivity.class));
    }

    @OnClick(R.id.demo_cv_parent)
    public void parentLogin() {
        startActivity(new Intent(this, DemoParentLandingActivity.class));
    }

    @OnClick(R.id.demo_cv_student)
    public void studentLogin() {
        startActivity(new Intent(this, DemoParentLandingActivity.class));
    }
}

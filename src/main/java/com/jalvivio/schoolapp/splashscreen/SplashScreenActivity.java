/*
 * Shows a full-screen splash layout, starts a device ID request, then after a delay opens the next
 * screen based on stored preferences. activityCreated picks the delay from the language-selected
 * flag and posts nextStepConditions on a Handler. That method reads the walkthrough, logged-in and
 * user-type preferences to choose the walkthrough slider, the login screen or a role-specific
 * landing screen, and finishes the splash on each path it takes.
 */
package com.jalvivio.schoolapp.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.RequestDeviceID;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.walkthrough.SliderActivity;

public class SplashScreenActivity extends BaseActivity {
    /**
     * Delay in milliseconds before nextStepConditions runs; activityCreated sets it to 500 or 2000
     * before posting the Runnable.
     */
    int delayTime = 2000;

    @Override
    protected void activityCreated() {
        pageTitle("", false);


        // Started before the delayed routing is posted, so the request runs while the splash is on
        // screen.
        RequestDeviceID.requestDeviceId(getActivityContext());


        // A stored "y" under IsLanguageSelected shortens the wait to 500 ms; any other stored
        // value keeps the 2000 ms wait.
        if(getPref(SharedKeys.IsLanguageSelected).equals("y")){
            delayTime=500;
        }else{
            delayTime=2000;
        }
        // The no-argument Handler uses the looper of the thread calling activityCreated, so the
        // Runnable later runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextStepConditions();
            }
        }, delayTime);

    }

    /**
     * Checks run in a fixed order: walkthrough flag, then login flag, then user type. Walkthrough
     * not "1" opens SliderActivity whatever the login state; walkthrough "1" but HasLoggedIn not
     * "y" opens LoginActivity; otherwise a landing screen is picked by user type.
     */
    private void nextStepConditions() {
        if (getPref(SharedKeys.Walkthrough).equals("1")) {
            if (getPref(SharedKeys.HasLoggedIn).equals("y")) {
                // "s" opens ManagementLandingActivity, "c" and "p" both open
                // ParentLandingActivity, "t" opens TeacherLandingActivity, and any other value
                // opens RegularLandingActivity.
                switch (getPref(SharedKeys.CurrentUserType)) {
                    case "s":
                        startActivity(new Intent(getActivityContext(), ManagementLandingActivity.class));
                        break;
                    case "c":
                        startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                        break;
                    case "t":
                        startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
                        break;
                    case "p":
                        startActivity(new Intent(getActivityContext(), ParentLandingActivity.class));
                        break;
                    default:
                        startActivity(new Intent(getActivityContext(), RegularLandingActivity.class));
                }
                // Finishing takes the splash off the back stack, so Back on the landing screen
                // does not return here and re-run the routing.
                finish();


            } else {
                int val = 152;
                if (val == 32) {
                    startActivity(new Intent(getActivityContext(), SavedLoginsActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    finish();
                }
            }
        } else {

            // A walkthrough flag other than "1" sends the user to the slider even if HasLoggedIn
            // is "y".
            startActivity(new Intent(getApplicationContext(), SliderActivity.class));
            finish();
        }
    }


    @Override
    public int myLayout() {
        // Besides returning the layout id, this switches the window to full screen every time it
        // is called.
        setFullScreen();
        return R.layout.activity_splash_screen;
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }
}

package com.jalvivio.schoolapp.parent.accouting;

import android.app.Activity;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * Accounting screen. The app holds nothing more about it (no server call, no data), so it is a titled
 * screen with a short note.
 */
public class AccoutingActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_parent_plain_info;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Accounting", true);
        ((TextView) findViewById(R.id.tv_parent_info)).setText("Accounting is not available in the app yet.");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

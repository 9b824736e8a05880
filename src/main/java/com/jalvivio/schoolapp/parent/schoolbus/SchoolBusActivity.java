package com.jalvivio.schoolapp.parent.schoolbus;

import android.app.Activity;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * School Bus screen. The app holds nothing more about it (no server call, no data), so it is a titled
 * screen with a short note.
 */
public class SchoolBusActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_parent_plain_info;
    }

    @Override
    protected void activityCreated() {
        pageTitle("School Bus", true);
        ((TextView) findViewById(R.id.tv_parent_info)).setText("No school bus information has been published yet.");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

package com.jalvivio.schoolapp.parent.cctv;

import android.app.Activity;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * CCTV screen. The app holds nothing more about it (no server call, no data), so it is a titled
 * screen with a short note.
 */
public class CctvActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_parent_plain_info;
    }

    @Override
    protected void activityCreated() {
        pageTitle("CCTV", true);
        ((TextView) findViewById(R.id.tv_parent_info)).setText("No CCTV camera has been connected to the app yet.");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

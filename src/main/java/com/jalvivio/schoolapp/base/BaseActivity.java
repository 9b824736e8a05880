package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of every screen: sets the layout from myLayout(), binds the views with ButterKnife, then
 * calls activityCreated().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int myLayout();

    protected abstract void activityCreated();

    public abstract Activity getActivityContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // myLayout() may call setFullScreen(), which must happen before the content view is set.
        int layout = myLayout();
        setContentView(layout);
        ButterKnife.bind(this);
        activityCreated();
    }

    /**
     * Sets the screen title in the action bar; showBar false hides the bar (splash, login and landing
     * screens draw their own headers), true shows it with the title and the up arrow.
     */
    public void pageTitle(String title, boolean showBar) {
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (showBar) {
                actionBar.setTitle(title);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /** Removes the action bar's shadow, for screens that put tabs or a calendar right under it. */
    public void hideShadow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    /** Hides the status bar; called from myLayout(), before the content view is set. */
    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The stored preference, "" when absent. */
    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(this, key, "");
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(this, key, value);
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }
}

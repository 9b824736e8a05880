/*
 * Shows a teacher's weekly routine as a tabbed pager. activityCreated sets the page title in the
 * chosen language and then calls setupViews, which creates one TeacherRoutineDetailFragment per
 * day from Sunday to Friday, gives each its full day name as the "day" argument, and attaches them
 * to the ViewPager whose pages the TabLayout mirrors.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TeacherRoutineDetailActivity extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    SectionsPageAdapter viewpagerAdapter;

    @Override
    protected void activityCreated() {
        // Only an exact "nepali" preference selects the Nepali title; anything else uses English.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.teacherRoutine,true);
        }else {
            pageTitle("Teacher Routine",true);
        }
        setupViews();
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_routine_detail;
    }

    private void setupViews() {
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        // listtabs and days_def pair by index, so i = 1 gives tab "MON" loading "Monday"; both
        // arrays and the bound of 6 must change together.
        String[]listtabs = {"SUN","MON","TUE","WED","THU","FRI"};
        for (int i = 0; i < 6; i++) {
            TeacherRoutineDetailFragment fragment  = new TeacherRoutineDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString("day", days_def[i]);
            fragment.setArguments(bundle);
            viewpagerAdapter.addFragment(fragment,listtabs[i]);
        }
            viewpager.setAdapter(viewpagerAdapter);
            tabs.setupWithViewPager(viewpager);
    }
    int current_item = 0;
    String[]days_def = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday"};


}

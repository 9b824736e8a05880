/*
 * Builds the four founder landing tabs in display order (students, billing, attendance, homework)
 * and hands them to the view. Each tab carries a title, an unselected icon, a selected icon and a
 * new fragment. No data is fetched; the list is assembled in place and delivered through one
 * synchronous callback.
 */
package com.jalvivio.schoolapp.founder;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.founder.landingfragments.attendancefounder.AttendanceFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.billfounder.BillFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.homeworkfounder.HomeworkFounderFragment;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.StudentsSummaryFragment;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.ArrayList;
import java.util.List;

public class FounderLandingPresenter implements FounderLandingContractor.Presenter {
    FounderLandingContractor.View view;
    Activity activity;

    public FounderLandingPresenter(Activity activity, FounderLandingContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void initialize() {
        List<TablandingObject> tablist = new ArrayList<>();
        // The arguments are the title, the unselected icon (read as getImage), the selected icon
        // (read as getImage1) and the page fragment; the order of the adds is the tab order, and
        // the first tab starts selected.
        tablist.add(new TablandingObject("STUDENTS", R.drawable.homenormal, R.drawable.homefill, new StudentsSummaryFragment()));
        tablist.add(new TablandingObject("BILLING", R.drawable.billing1normal, R.drawable.billing1fill, new BillFounderFragment()));
        tablist.add(new TablandingObject("ATTENDANCE", R.drawable.attendancenormal, R.drawable.attendancefill, new AttendanceFounderFragment()));
        tablist.add(new TablandingObject("HOMEWORK", R.drawable.homeworknormal, R.drawable.homeworkfill, new HomeworkFounderFragment()));
        // The callback is synchronous, so the view's onTabsResponse runs before initialize
        // returns; each call also builds fresh fragment instances.
        view.onTabsResponse(tablist);
    }
}

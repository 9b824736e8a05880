/*
 * Supplies the fixed list of five demo teacher tabs, each pairing a title, an icon drawable and a
 * fresh fragment, and hands it straight back to the view.
 */
package com.jalvivio.schoolapp.demo.demoteacher;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.DemoTeacherAttendanceFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine.DemoTeacherClassRoutineFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.DemoTeacherHomeFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework.DemoTeacherHomeworkFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherledger.DemoTeacherLedgerFragment;

import java.util.ArrayList;
import java.util.List;

public class DemoTeacherLandingPresenter implements DemoTeacherLandingContractor.Presenter {

    Activity activity;
    DemoTeacherLandingContractor.View view;

    public DemoTeacherLandingPresenter(Activity activity, DemoTeacherLandingContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestTabs() {
        // A new list and new fragment instances are built on every call.
        List<DemoTablandingObject> list = new ArrayList<>();






        // List order is tab order: Home lands at position 0, the tab the landing activity shows
        // with the school logo instead of a title.
        list.add(new DemoTablandingObject("Home", R.drawable.ic_home, new DemoTeacherHomeFragment()));
        list.add(new DemoTablandingObject("My Attendance", R.drawable.ic_self_attendance, new DemoTeacherAttendanceFragment()));
        list.add(new DemoTablandingObject("Homework", R.drawable.ic_homework, new DemoTeacherHomeworkFragment()));
        list.add(new DemoTablandingObject("Class Routine", R.drawable.ic_class_routine, new DemoTeacherClassRoutineFragment()));
        list.add(new DemoTablandingObject("Ledger", R.drawable.ic_ledger, new DemoTeacherLedgerFragment()));

        // Delivered on the caller's thread, before requestTabs returns.
        view.tabMenuResponse(list);
    }
}

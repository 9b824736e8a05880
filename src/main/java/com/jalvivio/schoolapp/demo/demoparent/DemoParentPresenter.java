/*
 * Supplies the parent landing screen's tab menu as a fixed, in-memory list. There is no loading
 * step. requestData builds five entries, each with a title, an icon drawable and a new fragment
 * instance, and passes them straight to the view. The order of the adds sets the tab order, and
 * position 0 (Home) is the tab the landing activity shows with the school logo.
 */
package com.jalvivio.schoolapp.demo.demoparent;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.demoparent.demoparentexam.DemoParentExamRoutineFragment;
import com.jalvivio.schoolapp.demo.demoparent.demoparenthome.DemoParentHomeFragment;
import com.jalvivio.schoolapp.demo.demoparent.demoparenthomework.DemoParentHomeworkFragment;
import com.jalvivio.schoolapp.demo.demoparent.demoparentmarksheet.DemoParentMarksheetFragment;
import com.jalvivio.schoolapp.demo.demoteacher.DemoTablandingObject;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine.DemoTeacherClassRoutineFragment;

import java.util.ArrayList;
import java.util.List;

public class DemoParentPresenter implements DemoParentContractor.Presenter {
    Activity activity;
    DemoParentContractor.View view;

    public DemoParentPresenter(Activity activity, DemoParentContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        // A new list, and new fragment instances, are created on each call, so pages from a
        // previous call are never reused.
        List<DemoTablandingObject> list = new ArrayList<>();
        list.add(new DemoTablandingObject("Home", R.drawable.ic_home, new DemoParentHomeFragment()));
        list.add(new DemoTablandingObject("Homework", R.drawable.ic_homework, new DemoParentHomeworkFragment()));
        // This tab reuses the teacher-side class routine fragment rather than a parent-specific
        // one.
        list.add(new DemoTablandingObject("Class Routine", R.drawable.ic_class_routine, new DemoTeacherClassRoutineFragment()));
        list.add(new DemoTablandingObject("Exam Routine", R.drawable.ic_exam, new DemoParentExamRoutineFragment()));
        list.add(new DemoTablandingObject("Marksheet", R.drawable.ic_marksheet, new DemoParentMarksheetFragment()));
        // Delivered synchronously, so the view's tabs are populated before requestData returns.
        view.tabMenuResponse(list);
    }
}

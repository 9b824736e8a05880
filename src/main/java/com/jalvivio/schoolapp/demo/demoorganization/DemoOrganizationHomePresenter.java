/*
 * Supplies the demo home screen with a fixed list of three tabs, each pairing a title, an icon
 * resource and a new fragment, and hands it straight back to the view. Nothing is loaded from
 * elsewhere, so the response arrives within the requestTabs call itself.
 */
package com.jalvivio.schoolapp.demo.demoorganization;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.DemoClassRoutineFragment;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.DemoHomeFragment;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.DemoHomeworkFragment;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.ArrayList;
import java.util.List;

public class DemoOrganizationHomePresenter implements DemoOrganizationHomeContractor.Presenter {

    DemoOrganizationHomeContractor.View view;
    Activity activity;


    public DemoOrganizationHomePresenter(DemoOrganizationHomeContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void requestTabs() {

        List<TablandingObject> tabobjects=new ArrayList<>();

        tabobjects.add(new TablandingObject("Home", R.drawable.ic_home, new DemoHomeFragment()));
        tabobjects.add(new TablandingObject("Homework", R.drawable.ic_homework, new DemoHomeworkFragment()));
        tabobjects.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new DemoClassRoutineFragment()));

        // List order becomes tab order; the first entry is the one the activity treats as the home
        // tab, showing the logo instead of a title.
        view.tabMenuResponse(tabobjects);
    }
}

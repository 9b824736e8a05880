/*
 * Answers the class routine view's request with a one-entry list titled SUN holding a new inner
 * fragment, delivered synchronously through onTabResponse. The view reads the first entry's title,
 * so this list must not be empty.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine;

import android.content.Context;

import com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.DemoClassRoutineInnerFragment;

import java.util.ArrayList;
import java.util.List;

public class DemoClassRoutinePresenter implements DemoClassRoutineContractor.Presenter {

    DemoClassRoutineContractor.View view;
    Context context;

    public DemoClassRoutinePresenter(DemoClassRoutineContractor.View view, Context activity) {
        this.view = view;
        this.context = activity;
    }

    @Override
    public void requestData() {

        List<DemoClassTabLandingObject> tabobjects = new ArrayList<>();

        tabobjects.add(new DemoClassTabLandingObject("SUN", new DemoClassRoutineInnerFragment()));

        view.onTabResponse(tabobjects);
    }
}

package com.jalvivio.schoolapp.common;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalvivio.schoolapp.AppRun;
import com.jalvivio.schoolapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import schoolserver.SchoolServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class ScratchTest {
    @Test
    public void drawer() {
        SchoolServer.test();
        Activity a = AppRun.signIn("9841000002", "manage02");
        RecyclerView rv = a.findViewById(R.id.recyclerview_navigation);
        System.out.println("DBG count=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight() + " w=" + rv.getWidth());
        for (View v = rv; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("DBG " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight());
        a.findViewById(R.id.img_nav).performClick();
        AppRun.idleFor(1000);
        System.out.println("DBG after open children=" + rv.getChildCount() + " " + AppRun.texts(rv));
        for (View v = rv; v != null && v.getParent() instanceof View; v = (View) v.getParent()) System.out.println("DBG " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight());
    }
}

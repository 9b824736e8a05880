/*
 * Binding class for DemoTeacherClassRoutineFragment: the constructor assigns the ViewPager and
 * TabLayout found in the fragment's root view and throws if either id is missing or has another
 * type, and unbind nulls them.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoTeacherClassRoutineFragment_ViewBinding implements Unbinder {
    private DemoTeacherClassRoutineFragment target;

    @UiThread
    public DemoTeacherClassRoutineFragment_ViewBinding(DemoTeacherClassRoutineFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.demo_viewpager, "field 'viewPager'", ViewPager.class);
        target.demo_tab_days = Utils.findRequiredViewAsType(source, R.id.demo_tab_days, "field 'demo_tab_days'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemoTeacherClassRoutineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a repeated unbind throw at the null check.
        this.target = null;

        target.viewPager = null;
        target.demo_tab_days = null;
    }
}

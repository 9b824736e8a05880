/*
 * Binding class for DemoAttendanceContentView: the constructor looks up the date text and card
 * views in the item view and assigns them to the holder's fields, and unbind clears them.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class DemoAttendanceContentView_ViewBinding implements Unbinder {
    private DemoAttendanceContentView target;

    @UiThread
    public DemoAttendanceContentView_ViewBinding(DemoAttendanceContentView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message.
        target.demoCalDate = Utils.findRequiredViewAsType(source, R.id.tv_calendar_date, "field 'demoCalDate'", TextView.class);
        target.demo_card_bg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'demo_card_bg'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemoAttendanceContentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any second unbind call fails at the null
        // check above.
        this.target = null;

        target.demoCalDate = null;
        target.demo_card_bg = null;
    }
}

/*
 * Connects AttendanceDetailActivity to its layout. The constructor lets the base binding bind its
 * own views first, then fills each detail view field and wires the close icon to closeDialog.
 * unbind clears those fields, detaches the listener and then calls the base unbind, and it may be
 * called only once.
 */
package com.jalvivio.schoolapp.teacher.attendance.daydetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class AttendanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private  AttendanceDetailActivity target;

    private View imgClose;

    @UiThread
    public AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target) {
        // With no view given, lookups start from the window's decor view, the root of the
        // activity's layout.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public  AttendanceDetailActivity_ViewBinding(AttendanceDetailActivity target, View source){

        // The base class binds first; its own unbind runs last.
        super(target,source);
        this.target=target;

        // Each lookup throws if its id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.weekday = Utils.findRequiredViewAsType(source, R.id.weekday, "field 'weekday'", TextView.class);
        target.day_nepali_date = Utils.findRequiredViewAsType(source, R.id.day_nepali_date, "field 'day_nepali_date'", TextView.class);
        target.monthandyearbs = Utils.findRequiredViewAsType(source, R.id.monthandyearbs, "field 'monthandyearbs'", TextView.class);
        target.day_english_date = Utils.findRequiredViewAsType(source, R.id.day_english_date, "field 'day_english_date'", TextView.class);
        // The field name monthyearad differs from its id monthandyearad; both must stay in step
        // with the activity and the layout.
        target.monthyearad = Utils.findRequiredViewAsType(source, R.id.monthandyearad, "field 'monthyearad'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
        target.checkin_time = Utils.findRequiredViewAsType(source, R.id.checkin_time, "field 'checkin_time'", TextView.class);
        target.checkout_time = Utils.findRequiredViewAsType(source, R.id.checkout_time, "field 'checkout_time'", TextView.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
        target.card_status = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'card_status'", CardView.class);
        target.tv_time_difference = Utils.findRequiredViewAsType(source, R.id.tv_time_difference, "field 'tv_time_difference'", TextView.class);

        imgClose = Utils.findRequiredView(source,R.id.img_close,"method 'closeDialog'");
        // Debouncing ignores rapid repeat taps, so closeDialog is not run several times from one
        // burst of taps.
        imgClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });

    }
    @Override
    public void unbind() {
        AttendanceDetailActivity target =this.target;
        if (target==null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind finds null and throws above.
        this.target=null;

        target.weekday = null;
        target.day_nepali_date = null;
        target.monthandyearbs = null;
        target.day_english_date = null;
        target.monthyearad = null;
        target.statusText = null;
        target.checkin_time = null;
        target.checkout_time = null;
        target.img_status =null;
        target.card_status = null;
        target.tv_time_difference =null;
        // Detached before the reference is dropped, so the icon keeps no path back to the
        // activity.
        imgClose.setOnClickListener(null);
        imgClose=null;


        // Called last, so the base binding is released after this binding's own views.
        super.unbind();

    }
}

/*
 * Binds each StaffAttendanceManagementObject to a StaffAttendanceView. Check-box taps are written
 * straight into that object, so the list passed to the constructor ends up holding the
 * verification marks.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Grid of staff attendance cells. Ticking a check-in or check-out box marks that time verified
 * ("Y") or not ("N") in the list; a missing time cannot be ticked.
 */
public class StaffAttendanceAdapter extends BaseAdapter<StaffAttendanceManagementObject> {

    public StaffAttendanceAdapter(Activity activity, List<StaffAttendanceManagementObject> list) {
        this.a = activity;
        this.mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_attendance, parent, false);
        return new StaffAttendanceView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StaffAttendanceView row = (StaffAttendanceView) holder;
        // Final because both listeners capture it; each bind sets new listeners, so a recycled row
        // writes to the item it was last bound to.
        final StaffAttendanceManagementObject object = mItemList.get(position);
        row.setupViews(object, a);
        row.cb_checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null check-in time leaves nothing to verify, so the tick the click just made
                // is undone and invstatus keeps its value, "N" unless it was set before.
                if (object.getCheckintime() == null) {
                    row.cb_checkin.setChecked(false);
                } else {
                    // Example: ticking the box on a row with a check-in time sets invstatus to
                    // "Y", and unticking it sets "N".
                    object.setInvstatus(row.cb_checkin.isChecked() ? "Y" : "N");
                }
            }
        });
        row.cb_checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (object.getCheckouttime() == null) {
                    row.cb_checkout.setChecked(false);
                } else {
                    object.setOutvstatus(row.cb_checkout.isChecked() ? "Y" : "N");
                }
            }
        });
    }
}

/*
 * ViewHolder that only binds its item view and keeps no fields or data of its own.
 */
package com.jalvivio.schoolapp.parent.attendance.viewtypes;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class AttendanceBlankView extends RecyclerView.ViewHolder {
    public AttendanceBlankView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}

/*
 * RecyclerView-style holder for the empty padding cells before a month's first day; it declares no
 * bound fields.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoAttendanceBlankView extends BaseRecyclerView {
    public DemoAttendanceBlankView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }
}

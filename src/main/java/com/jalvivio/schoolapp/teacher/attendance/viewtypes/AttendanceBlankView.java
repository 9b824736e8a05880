package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Empty cell before the first day of a month grid (the parent calendar's blank cell).
 */
public class AttendanceBlankView extends com.jalvivio.schoolapp.parent.attendance.viewtypes.AttendanceBlankView {
    public AttendanceBlankView(@NonNull View itemView) {
        super(itemView);
    }
}

/*
 * Holds one staff row of an exported monthly report and fills four TextViews from a
 * StaffAttendanceReportObject: the name, then the present, absent and leave totals. The views must
 * be bound by TableDataView_ViewBinding before setupviews runs.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

public class TableDataView extends BaseRecyclerView {
    @BindView(R.id.tv_file_staff_name)
    TextView tv_file_staff_name;
    @BindView(R.id.tv_file_staff_present)
    TextView tv_file_staff_present;
    @BindView(R.id.tv_file_staff_absent)
    TextView tv_file_staff_absent;
    @BindView(R.id.tv_file_staff_leave)
    TextView tv_file_staff_leave;


    public TableDataView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Copies each getter's value straight into its column, with no formatting or defaults, so the
     * object must be non-null and its fields already set.
     */
    public void setupviews(StaffAttendanceReportObject object){
        tv_file_staff_name.setText(object.getProfilename());
        tv_file_staff_present.setText(object.getTotalpresentdays());
        tv_file_staff_absent.setText(object.getTotalabsentdays());
        tv_file_staff_leave.setText(object.getTotalleavedays());
    }
}

/*
 * Holds the header row of an exported staff table and fills its four column titles with fixed
 * English labels. The labels are set in code rather than taken from the layout, so setupViews must
 * run after binding for the headers to appear.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class TableTitleView extends BaseRecyclerView {
    @BindView(R.id.staff_name_title)
    TextView tv_staff_name_title;
    @BindView(R.id.staff_present_title)
    TextView tv_staff_present_title;
    @BindView(R.id.staff_absent_title)
    TextView tv_staff_absent_title;
    @BindView(R.id.staff_leave_title)
    TextView tv_staff_leave_title;

    public TableTitleView(@NonNull View itemView) {
        super(itemView);
    }

   /**
    * The label order, name then present, absent and leave, matches the columns that TableDataView
    * fills.
    */
   public void setupViews(){
       tv_staff_name_title.setText("Staff Name");
       tv_staff_present_title.setText("Present");
       tv_staff_absent_title.setText("Absent");
       tv_staff_leave_title.setText("Leave");
   }
}

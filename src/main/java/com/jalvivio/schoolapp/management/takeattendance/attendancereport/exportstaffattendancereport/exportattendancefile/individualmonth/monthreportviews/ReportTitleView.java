/*
 * Holds the heading row of an exported monthly report and writes the caller's year-month text into
 * its one TextView; the field is filled by the matching ButterKnife binding class before
 * setupviews may be called.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ReportTitleView extends BaseRecyclerView {
    @BindView(R.id.tv_exportedfile_heading)
    TextView tv_exportedfile_heading;

    public ReportTitleView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Shows the string exactly as given, with no formatting or null check of its own.
     */
    public void setupviews(String yearmonth){
        tv_exportedfile_heading.setText(yearmonth);
    }
}

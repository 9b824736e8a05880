/*
 * A recycler row that shows today's whole-school student attendance as a percentage in the fit
 * chart, a total student count and a two-row present/absent list. setupViews must be called after
 * binding. It wires the adapter, applies Nepali labels when that language is chosen, asks the
 * presenter for the summary and makes the card open the class listing. onSuccess parses the count
 * strings into percentages and refills the shared list, while onError only writes to the status
 * line.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;
import com.jalvivio.schoolapp.management.home.attendanceclasslistings.AttendanceClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class ManagementAttendanceSummaryView extends BaseRecyclerView implements ManagementAttendanceSummaryContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.card_view_all)
    CardView card_view_all;
    @BindView(R.id.fitchart)
    FitChart fitchart;
    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;
    @BindView(R.id.tv_total_students)
    TextView tv_total_students;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_view_all)
    TextView tv_view_all;
    @BindView(R.id.attendanceReport)
    TextView attendanceReport;
    @BindView(R.id.attendanceTxt)
    TextView attendanceTxt;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;
    @BindView(R.id.wholeschoolattendanceReportTxt)
    TextView wholeschoolattendanceReportTxt;

    Activity activity;
    ManagementAttendanceSummaryPresenter presenter;

    /**
     * Shared with the adapter created in setupViews; onSuccess clears and refills it, leaving
     * exactly two rows each time.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();
    ManagementAttendanceSummaryAdapter adapter;

    /**
     * Last computed percentages, recomputed on every successful response.
     */
    float present_percent = 0.0f;
    float absent_percent = 0.0f;

    public ManagementAttendanceSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Must run before any response can arrive, since the presenter callbacks use the adapter and
     * views set up here.
     */
    public void setupViews(Activity context) {
        activity = context;
        presenter = new ManagementAttendanceSummaryPresenter(this,activity.getApplicationContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ManagementAttendanceSummaryAdapter(mlist,activity);
        recyclerview.setAdapter(adapter);

        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            attendanceReport.setText(NepaliLanguage.attendanceReport);
            tv_view_all.setText(NepaliLanguage.viewAll);
            btn_attendance.setText(NepaliLanguage.takeAttendance);
            wholeschoolattendanceReportTxt.setText(NepaliLanguage.wholeSchoolAttendanceReport);
            attendanceTxt.setText(NepaliLanguage.attendance);
        }

        // This English placeholder is shown in both languages until onSuccess or onError replaces
        // it.
        tv_status.setText("Attendance is loading");
        presenter.requestAttendanceSummary(DateRoundOff.getTodayNepaliDate());

        card_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, AttendanceClassListingActivity.class);
                activity.startActivity(i);
            }
        });

    }

    @OnClick(R.id.btn_attendance)
    public void onAttendanceButtonClicked(){
        Intent intent = new Intent(activity, ClassListingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(ManagementAttendanceObject list) {
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_status.setText(NepaliLanguage.attendanceIsAvailable);
        }
        else {
            tv_status.setText("Attendance is available");
        }
        // A null present count means no attendance is recorded: both percentages become 0, and the
        // null count is still passed on to the list rows.
        if(list.getTotalpresent()==null){
            present_percent = 0.0f;
            absent_percent = 0.0f;
        }
        else {
            // Counts arrive as strings; Float.parseFloat throws NumberFormatException on a
            // non-numeric value.
            float totalstudent = Float.parseFloat(list.getTotalstudent());
            float totalpresent = Float.parseFloat(list.getTotalpresent());
            float totalabsent = Float.parseFloat(list.getTotalabsent());
            // Example: 40 students with 30 present and 10 absent give 75.0 and 25.0. A total of
            // zero gives 0 here instead of the NaN or Infinity that float division would produce.
            present_percent = totalstudent != 0 ? (totalpresent/totalstudent)*100 : 0;
            absent_percent = totalstudent != 0 ? (totalabsent/totalstudent)*100 : 0;
        }
        // The int cast truncates, so 66.67 is shown as "66%", while the chart below receives the
        // unrounded value.
        tv_attendance_percent.setText((int)present_percent+"%");
        tv_total_students.setText(list.getTotalstudent());
        fitchart.setValue(present_percent);
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            // The list is cleared first so repeated responses do not stack extra rows.
            mlist.clear();
            // Each row holds a label, the raw count string, a colour resource and the truncated
            // percentage as text.
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present,list.getTotalpresent(),R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent,list.getTotalabsent(),R.color.inactive_color, String.valueOf((int)absent_percent)));
        }
        else {
            mlist.clear();
            mlist.add(new ParentAttendanceObject("Present",list.getTotalpresent(),R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject("Absent",list.getTotalabsent(),R.color.inactive_color, String.valueOf((int)absent_percent)));
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onError(String errorresponse) {
   // Only the status text changes; the chart, counts and list keep the values from the last
   // success.
   tv_status.setText(errorresponse);
    }
}

/*
 * A recycler row summarising today's staff attendance, reusing the staff attendance presenter and
 * contract. setupViews records today's Nepali date and requests that day's staff records.
 * onResponseSuccess counts staff that have a check-in time as present and shows the totals, absent
 * count and percentage in text and in the chart. Errors only reach the status line, and the save
 * and verify callbacks of the shared contract do nothing here.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceContractor;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendancePresenter;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.txusballesteros.widgets.FitChart;

import java.util.List;

public class ManagementAttendanceSummaryView2 extends BaseRecyclerView implements StaffAttendanceContractor.View {


    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_total_staff)
    TextView totalstaffTxt;
    @BindView(R.id.tv_present_staff)
    TextView presentTxt;
    @BindView(R.id.tv_absent_staff)
    TextView absentTxt;
    @BindView(R.id.fitchart)
    FitChart fitChart;
    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;

    Activity activity;
    StaffAttendancePresenter presenter;
    /**
     * Captured once in setupViews and sent as the request date.
     */
    String current_date;
    /**
     * Holds the present percentage computed from the last response.
     */
    float present_count = 0.0f;


    public ManagementAttendanceSummaryView2(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity activity) {
        current_date = DateRoundOff.getTodayNepaliDate();
        this.activity = activity;
        presenter = new StaffAttendancePresenter(this,activity.getApplicationContext());
        presenter.requestData(current_date);
    }

    @OnClick(R.id.btn_attendance)
    public void onAttendanceButtonClicked(){
        Intent intent = new Intent(activity, StaffAttendanceActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void onResponseSuccess(List<StaffAttendanceManagementObject> list) {
        // Every record counts toward the total; a record counts as present whenever its check-in
        // time is non-null, whatever its checkout state.
        int total_staff = list.size();
        int present_staff = 0;
        for(int i=0;i<list.size();i++){
            if(list.get(i).getCheckintime()!= null)
            {
                present_staff++;
            }
        }
        // The float casts avoid integer division, which would give 0 for any partial attendance.
        // Example: 9 of 12 staff checked in gives 75.0, shown as "75%".
        present_count = ((float)present_staff/(float)total_staff)*100;
        totalstaffTxt.setText("Staff : "+total_staff);
        presentTxt.setText("Present : "+present_staff);
        // Absent is the number of records with no check-in time.
        absentTxt.setText("Absent : "+(total_staff-present_staff));
        tv_attendance_percent.setText((int)present_count +"%");
        fitChart.setValue(present_count);

    }

    @Override
    public void onErrorResponse(String errorResponse, int errorcode) {
        // The error code is not used; only the message is shown.
        tv_status.setText(errorResponse);
    }

    /**
     * These callbacks belong to the shared contract; this row only requests data, so they have no
     * work to do.
     */
    @Override
    public void onSaveFailure(String error) {

    }

    @Override
    public void onSavedSuccessfully() {

    }

    @Override
    public void verifyCheckins() {

    }

    @Override
    public void verifyCheckouts() {

    }
}

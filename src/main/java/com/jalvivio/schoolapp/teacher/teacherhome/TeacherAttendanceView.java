/*
 * Runs the class attendance card on the teacher home screen. setUpViews fills the header with the
 * class teacher's class and section, and sets the labels in English or Nepali. It then attaches a
 * summary list to the recycler and asks a TeacherHomePresenter for today's report. The report
 * arrives through the TeacherHomeContractor.View callbacks this class implements: success shows a
 * verified state, a percentage on the FitChart and Present/Absent rows, while an attendance error
 * shows a warning state with zeroed figures. The success callback keeps the report in object,
 * which the take-attendance button reads to decide where homeView sends the teacher; setUpViews
 * must run before either callback, since both use activity and adapter.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceView extends BaseRecyclerView implements TeacherHomeContractor.View {
    TeacherAttendanceSumaryAdapter adapter;
    Activity activity;
    TeacherHomeInterface.View homeView;
    /**
     * Holds the Present and Absent rows; the callbacks clear and refill this same list and then
     * notify the adapter, since it is the instance handed to the adapter in setUpViews.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();
    TeacherHomePresenter presenter;
    /**
     * Percentages of the total head count, set by the callbacks; they are truncated to whole
     * numbers only when shown.
     */
    float present_percent = 0;
    float absent_percent = 0;
    boolean attendance_verification_status=false;
    /**
     * Starts as an empty report so openAttendance has something to read if the button is pressed
     * before any success callback; each successful report replaces it.
     */
    TeacherAttendanceObject object=new TeacherAttendanceObject();
    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;
    @BindView(R.id.attendanceTxt)
    TextView attendanceTxt;
    @BindView(R.id.attendanceReport)
    TextView attendance_report;
    @BindView(R.id.tv_total_students)
    TextView tv_total_students;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;
    @BindView(R.id.fitchart)
    FitChart fitchart;

    @BindView(R.id.alertimg)
    ImageView alertimg;
    @BindView(R.id.wholeschoolattendanceReportTxt)
    TextView cell_caption;
    @BindView(R.id.tvattendancestatusrelativelayout)
    CardView attrelative;
    @BindView(R.id.card_view_all)
    CardView card_view_all;

    public TeacherAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    public void setUpViews(Activity activity, TeacherHomeInterface.View homeView) {
        this.homeView = homeView;
        this.activity = activity;
        presenter = new TeacherHomePresenter(this, activity.getApplicationContext());
        // With a section saved the header reads the class, then the section in brackets, e.g. Five
        // and A give "Five(A)"; with no section only the class name shows.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherSectionName, "").isEmpty())
            tv_total_students.setText(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherClassName, ""));
        else
            tv_total_students.setText(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherClassName, "") + "(" + SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.ClassTeacherSectionName, "") + ")");
        // Only the exact value "nepali" selects the Nepali labels; any other or missing language
        // falls back to English.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage,"").equals("nepali")){
            attendance_report.setText(NepaliLanguage.attendanceReport);
            cell_caption.setText(NepaliLanguage.todaysAttendanceReportForYourClass);
            attendanceTxt.setText(NepaliLanguage.attendance);
            btn_attendance.setText(NepaliLanguage.takeAttendance);
        }
        else{
            attendance_report.setText( "Attendance Report");
            cell_caption.setText( "Today's Attendance report for you class.");
            attendanceTxt.setText( "Attendance");
            btn_attendance.setText( "Take Attendance");
        }

        card_view_all.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TeacherAttendanceSumaryAdapter(mlist, activity);
        recyclerview.setAdapter(adapter);
        // Requested last because both callbacks call adapter.notifyDataSetChanged, so the adapter
        // must already be set.
        presenter.showAttendanceReport();

    }

    /**
     * The request goes to homeView with the verification flag of the latest report: verified
     * ("Y") attendance is offered for viewing, anything else (not taken, or saved but not
     * verified) opens the take-attendance screen.
     */
    @OnClick(R.id.btn_attendance)
    public void openAttendance() {
        // Comparing from the literal side means a null flag counts as not verified instead of
        // throwing.
        attendance_verification_status = "Y".equals(object.getIsverified());
        homeView.openTakeAttendance(attendance_verification_status);
    }


    @Override
    public void onTeacherResponseError(String message, int code, boolean forcelogout) {

    }

    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject object) {
        this.object=object;
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage,"").equals("nepali")){
            tv_attendance_status.setText(NepaliLanguage.attendanceIsAvailable);
        }
        else{
            tv_attendance_status.setText( "Attendance is available");
        }

        alertimg.setImageResource(R.drawable.ic_verified);
        tv_attendance_status.setTextColor(ContextCompat.getColor(activity, R.color.school_color));
        attrelative.setBackgroundColor(ContextCompat.getColor(activity, R.color.lightgreen));

        // A null total is treated as no data, and both percentages become 0 without parsing the
        // other counts.
        if(object.getTotalStudent()==null){
            present_percent=0;
            absent_percent=0;
        }else{
            // Counts arrive as strings, e.g. total "40", present "30" and absent "10" give 75.0
            // and 25.0; a zero total yields 0 rather than a float division by zero, which would
            // give NaN or Infinity.
            float total=Float.parseFloat(object.getTotalStudent());
            float present=Float.parseFloat(object.getPresentstudent());
            float absent=Float.parseFloat(object.getAbsentstudent());
            present_percent=total!=0?(present/total)*100:0;
            absent_percent=total!=0?(absent/total)*100:0;
        }
        // The cast truncates rather than rounds, so 2 present out of 3 (66.67) shows as "66%".
        tv_attendance_percent.setText((int) present_percent + "%");
        fitchart.setValue(present_percent);
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){

            mlist.clear();
            // Each row is built from a label, the raw count string, a colour resource and the
            // truncated percentage, with Present first.
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present, object.getPresentstudent(), R.color.active_color, String.valueOf((int) present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent, object.getAbsentstudent(), R.color.inactive_color, String.valueOf((int) absent_percent)));
        }
        else{

            mlist.clear();
            mlist.add(new ParentAttendanceObject( "Present", object.getPresentstudent(), R.color.active_color, String.valueOf((int) present_percent)));
            mlist.add(new ParentAttendanceObject( "Absent", object.getAbsentstudent(), R.color.inactive_color, String.valueOf((int) absent_percent)));
        }






        // Needed because the list was changed in place; the adapter is not told otherwise.
        adapter.notifyDataSetChanged();




    }

    @Override
    public void onTeacherAttendanceError(String message, int code, boolean forcelogout) {
        tv_attendance_status.setText(message);
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage,"").equals("nepali")){
            tv_attendance_status.setText(NepaliLanguage.todaysAttendanceHasNotBeenTaken);
        }
        else{
            tv_attendance_status.setText("ATTENDANCE NOT TAKEN");
        }
        // An error is shown as attendance not taken: the card switches to the warning icon and
        // colours, and the chart drops to 0.
        alertimg.setImageResource(R.drawable.ic_warning);
        tv_attendance_status.setTextColor(ContextCompat.getColor(activity, R.color.attendancenottakentext));
        attrelative.setBackgroundColor(ContextCompat.getColor(activity, R.color.attendancenottakenbackground));
        present_percent=0;
        absent_percent=0;
        tv_attendance_percent.setText((int) present_percent + "%");
        fitchart.setValue(present_percent);
        mlist.clear();
        // The percentages are reset to 0 above, so no values from an earlier report remain.
        mlist.add(new ParentAttendanceObject("Present", "0", R.color.active_color, String.valueOf((int) present_percent)));
        mlist.add(new ParentAttendanceObject("Absent", "0", R.color.inactive_color, String.valueOf((int) absent_percent)));
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list, String message) {

    }


}

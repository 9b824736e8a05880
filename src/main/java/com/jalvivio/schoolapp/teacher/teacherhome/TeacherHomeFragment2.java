/*
 * Runs a teacher's home screen with three panels: today's classes, a horizontal strip of notices,
 * and a class-attendance summary shown only to class teachers. Two presenters fetch data and call
 * back into this fragment through the two View contracts. Each request first shows a loader and
 * hides the list and error view, and the callback swaps them back. Attendance figures arrive from
 * the presenter or from the attendance screen's result, and both paths go through
 * updateAttendanceSummary, which redraws the chart, the percentage text and the two-row breakdown
 * list.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.home.NoticeHomeAdapter;
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryAdapter;
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both view contracts so that the routine/attendance presenter and the notice presenter
 * can report to the same screen.
 */
public class TeacherHomeFragment2 extends BaseFragment implements TeacherHomeContractor.View, NoticeContractor.View {

    @BindView(R.id.recycler_today_class)
    RecyclerView recycler_today_class;
    TeacherRoutineAdapter adapter;
    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;

    @BindView(R.id.tv_attendance_percent)
    TextView tv_attendance_percent;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_total_students)
    TextView tv_total_students;

    @BindView(R.id.layout_take_attendance)
    RelativeLayout layout_take_attendance;
    @BindView(R.id.layout_attendance)
    RelativeLayout layout_attendance_taken;
    @BindView(R.id.class_loader)
    AVLoadingIndicatorView routine_loader;

    @BindView(R.id.error_class_routine)
    CustomErrorView error_class_routine;


    TeacherHomePresenter presenter;


    @BindView(R.id.recycler_notice)
    RecyclerView recyclerView_notice;
    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;
    @BindView(R.id.notice_error)
    CustomErrorView notice_error;



    NoticeHomeAdapter noticeAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;



    ManagementAttendanceSummaryAdapter stdattendancedetailadapter;

    @BindView(R.id.tv_today_class)
    TextView tv_today_class;
    @BindView(R.id.tv_view_more)
    TextView tv_view_more;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.tv_view_all)
    TextView tv_view_all;


    @BindView(R.id.fitchart)
    FitChart fitchart;
    @BindView(R.id.btn_attendance)
    Button btn_attendance;
    /**
     * Replaced by the Summary returned from TeacherAttendanceActivity in onActivityResult.
     */
    Summary attendanceSummary = new Summary();
    /**
     * Empty until onTeacherTodayDataResponse stores the weekday the presenter reports; it is
     * forwarded to the routine detail page.
     */
    String current_weekday = "";
    /**
     * The adapter is built on this list object and it is also sent to the detail page, so it is
     * refilled in place and never reassigned.
     */
    List<TeacherRoutineObject>today_class_list = new ArrayList<>();
    List<NoticeObject>notice_list = new ArrayList<>();

    NoticePresenter noticePresenter;


    /**
     * Passed to the notice presenter as the page to request.
     */
    String next_page = "0";
    /**
     * Kept as float for the chart; the text views show the value truncated to an int.
     */
    float present_percent = 0F;
    float absent_percent =0F;
    /**
     * Holds exactly two rows, present then absent, rebuilt on every summary update.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();

    /**
     * Chooses what tapping attendance does: false opens the attendance-taking screen, true shows
     * the verified dialog.
     */
    boolean attendance_verification_status = false;



    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home;
    }


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The adapters must exist before any request is made, so setupViews runs before the
        // requests whose callbacks call notifyDataSetChanged.
        presenter = new TeacherHomePresenter(this, getActivityContext().getApplicationContext());
        noticePresenter = new NoticePresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestTeacherTodayRoutine();
        requestNotice();
        // The routine retry listener is set once here, while the notice retry is set again on each
        // notice error.
        error_class_routine.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestTeacherTodayRoutine();
            }
        });
        checkClassTeacher();
    }



    private void checkClassTeacher() {
        // Exact, case-sensitive match on "y"; any other stored value hides the attendance panel
        // and skips the request.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {
            layout_attendance_taken.setVisibility(View.VISIBLE);
            requestAttendanceSummary();
        } else {
            layout_attendance_taken.setVisibility(View.GONE);
        }

    }

    public void requestAttendanceSummary() {
        // Draws a zero placeholder with verification off, so the panel shows 0% and taps open the
        // attendance screen until the real summary arrives.
        updateAttendanceSummary("0","0","0","N");
        presenter.showAttendanceReport();
    }

    public void requestNotice() {
        // The loader stays up until onNoticeResponse or onNoticeError swaps visibility back.
        notice_loader.setVisibility(View.VISIBLE);
        notice_error.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);
        noticePresenter.requestData(next_page);
    }


    private void requestTeacherTodayRoutine() {
        routine_loader.setVisibility(View.VISIBLE);
        error_class_routine.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        presenter.requestTeacherRoutines();
    }



    private void setupViews() {
      //--teacher panel language--//

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_today_class.setText(NepaliLanguage.todaysClasses);
            tv_view_more.setText(NepaliLanguage.viewMore);
            tv_notice.setText(NepaliLanguage.notice);
            tv_view_all.setText(NepaliLanguage.viewMore);
        }


        // This list shows the present/absent rows built in updateAttendanceSummary.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        stdattendancedetailadapter = new ManagementAttendanceSummaryAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(stdattendancedetailadapter);
        recycler_today_class.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherRoutineAdapter(getActivityContext(), today_class_list);
        recycler_today_class.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Horizontal layout with a start-gravity snap helper, so after a scroll each notice
        // settles aligned to the left edge.
        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        noticeAdapter = new NoticeHomeAdapter(notice_list, getActivity());
        recyclerView_notice.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView_notice);
    }

    // teacher today class response Callbacks

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list, String current_weekday) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.VISIBLE);

        // Refilled in place so the list object handed to the adapter stays the same one.
        today_class_list.clear();
        today_class_list.addAll(list);
        adapter.notifyDataSetChanged();
        // Stored for openTeacherRoutinePage to pass along.
        this.current_weekday = current_weekday;
    }

    @Override
    public void onTeacherResponseError(String error_message, int error_code, boolean response_status) {
        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        error_class_routine.setVisibility(View.VISIBLE);
        // The error view's retry button was already wired in activityCreated to call
        // requestTeacherTodayRoutine again.
        error_class_routine.setupViewWithButton(error_code,error_message,response_status,"Retry");

    }

    // Teacher Attendance Summary callbacks

    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject attendance_object) {
        // Values are passed as strings and parsed inside updateAttendanceSummary.
        updateAttendanceSummary(attendance_object.getPresentstudent()
                , attendance_object.getAbsentstudent(), attendance_object.getTotalStudent(), attendance_object.getIsverified());
    }

    @Override
    public void onTeacherAttendanceError(String error_message, int error_code, boolean response_status) {
        // Only the status text changes; the chart and counts keep the zero placeholder from
        // requestAttendanceSummary.
        tv_attendance_status.setText(error_message);
    }

    @OnClick({R.id.layout_attendance})
    public void openAttendance() {
        // Checked again here because the attendance button can be tapped even when the attendance
        // layout is hidden.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {

            // if is attendance verified then view verified attendance
            if (!attendance_verification_status) {
                Intent intent = new Intent(getActivityContext(), TeacherAttendanceActivity.class);
                // Request code 101 is the one onActivityResult matches to read back the new
                // summary.
                startActivityForResult(intent, 101);
            } else {

                // show dialog for view verified attendance
                showVerifiedDialog();
            }
        }
    }

    private void showVerifiedDialog(){
        // The dialog's OK opens the verified-attendance view and Cancel only closes it.
        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verified);
        Button btn_cancel = (Button)dialog.findViewById(R.id.btn_cancel);
        Button btn_ok = (Button)dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed after the new screen is started, so it does not stay
                // behind when the user returns.
                startActivity(new Intent(getActivityContext(), ViewTeacherAttendanceActivity.class));
                dialog.dismiss();
            }
        });


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



    @OnClick({R.id.btn_attendance})
    public void attendance() {
        // Button taps share the same class-teacher and verification checks as tapping the
        // attendance layout.
        openAttendance();
    }


    @OnClick({R.id.tv_view_more})
    public void viewMoreSchedule() {
        openTeacherRoutinePage();

    }


    @OnClick({R.id.layout_today_class})
    public void openTeacherRoutinePage() {
        Intent intent = new Intent(getActivityContext(), TeacherRoutineDetailActivity.class);
        // The detail page reads the extras under the keys "weekday" and "list".
        intent.putExtra("weekday", current_weekday);
        // The field was created as an ArrayList, which implements Serializable, so this cast
        // holds.
        intent.putExtra("list", (Serializable) today_class_list);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed; a cancelled result or another request code leaves the
        // current summary as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            attendanceSummary = (Summary) data.getSerializableExtra("response");
            updateAttendanceSummary(attendanceSummary.getPresentcount(),
                    attendanceSummary.getAbsentcount(), attendanceSummary.getStudenttotal(), attendanceSummary.getIsVerified());
        }
    }


    private void updateAttendanceSummary(String present, String absent, String total, String verified_status) {
        float total_student, present_student, absent_student;
        // "Y" and "y" both count as verified; null or any other value gives false, because
        // equalsIgnoreCase returns false for null.
        attendance_verification_status = "y".equalsIgnoreCase(verified_status);

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_status.setText(NepaliLanguage.attendanceIsAvailable);
        }else {
            tv_status.setText("Attendance is available");

        }

        // A null present count gives zero percentages; total is still written to the
        // total-students text below.
        if (present == null) {
            present_percent = 0F;
            absent_percent = 0F;
        } else {
            // Counts arrive as strings, for example present "18", absent "2", total "20", giving
            // 90% present and 10% absent.
            total_student = ((float) Float.parseFloat(total));
            present_student = ((float) Float.parseFloat(present));
            absent_student = ((float) Float.parseFloat(absent));

            present_percent = (present_student / total_student) * 100F;
            absent_percent = (absent_student / total_student) * 100F;

        }
        // The cast truncates instead of rounding: 17 of 30 present is 56.67 and shows as "56%".
        tv_attendance_percent.setText(((int) present_percent) + "%");
        tv_total_students.setText(total);
        fitchart.setValue(present_percent);

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            // The row labels follow the language setting; the counts and the truncated percentages
            // are the same in both branches.
            mlist.clear();
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present, present, R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent, absent, R.color.inactive_color,String.valueOf((int)absent_percent)));

        }else {
            mlist.clear();
            mlist.add(new ParentAttendanceObject("Present", present, R.color.active_color,String.valueOf((int)present_percent)));
            mlist.add(new ParentAttendanceObject("Absent", absent, R.color.inactive_color,String.valueOf((int)absent_percent)));

        }
        // mlist is the list this adapter was built with in setupViews, so one notify redraws both
        // rows.
        stdattendancedetailadapter.notifyDataSetChanged();
    }


    @Override
    public void onNoticeResponse(List<NoticeObject> list, String next_page) {
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.VISIBLE);
        // Refilled in place, the same way as the routine list.
        notice_list.clear();
        notice_list.addAll(list);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeError(String error_message, int error_code, boolean response_status) {
        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);
        notice_error.setupViewWithButton(error_code, error_message, response_status, "Try Again");
        // Registered on every error, and each new listener replaces the previous one, so retry
        // simply calls requestNotice again.
        notice_error.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestNotice();
            }
        });
    }
}

/*
 * Drives a teacher's home screen with three parts: today's routine list, a horizontal strip of
 * notices and, for class teachers only, an attendance summary card. activityCreated builds two
 * presenters, sets up the adapters, then starts the routine and notice requests. The presenters
 * answer through the callback methods, which refill the lists the adapters hold and switch between
 * loader, error view and list. The attendance card starts at zeros and is refreshed by the
 * presenter's report or by the result the attendance screen returns under request code 101. The
 * verified flag set in updateAttendanceSummary decides whether a tap opens attendance taking or a
 * dialog that leads to ViewTeacherAttendanceActivity.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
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
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailActivity;
import com.jalvivio.schoolapp.teacher.viewteacherattendance.ViewTeacherAttendanceActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherHomeFragment1 extends BaseFragment implements TeacherHomeContractor.View, NoticeContractor.View {

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Both presenters get the application context rather than the activity, and receive this
        // fragment as the view they report back to.
        presenter = new TeacherHomePresenter(this, getActivityContext().getApplicationContext());
        noticePresenter = new NoticePresenter(this, getActivityContext().getApplicationContext());

        // setupViews must run before any request, because the response callbacks call
        // notifyDataSetChanged on the adapters created there.
        setupViews();

        requestTeacherTodayRoutine();

        requestNotice();

        // The routine retry listener is set once here, while the notice retry listener is set
        // again on every notice error.
        error_class_routine.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestTeacherTodayRoutine();
            }
        });

        checkClassTeacher();
    }

    private void checkClassTeacher() {

        // Only the exact value "y" counts as a class teacher; any other value hides the card and
        // skips the attendance request entirely.
        if (getPref(SharedKeys.IsClassTeacher).equals("y"))
        {
            layout_attendance_taken.setVisibility(View.VISIBLE);
            requestAttendanceSummary();
        }
        else
        {
            layout_attendance_taken.setVisibility(View.GONE);
        }
    }


    @BindView(R.id.view_present)
    CircleLabelValueView present_label;

    @BindView(R.id.view_absent)
    CircleLabelValueView absent_label;

    @BindView(R.id.view_total)
    CircleLabelValueView total_label;

    @BindView(R.id.tv_attendance_status)
    TextView tv_attendance_status;

    /**
     * Replaced wholesale by the Summary returned from TeacherAttendanceActivity in
     * onActivityResult.
     */
    Summary attendanceSummary = new Summary();

    @BindView(R.id.layout_take_attendance)
    RelativeLayout layout_take_attendance;

    @BindView(R.id.layout_attendance)
    RelativeLayout layout_attendance_taken;

    TeacherHomePresenter presenter;
    NoticePresenter noticePresenter;

    @BindView(R.id.class_loader)
    AVLoadingIndicatorView routine_loader;

    @BindView(R.id.error_class_routine)
    CustomErrorView error_class_routine;

    TeacherRoutineAdapter adapter;
    NoticeHomeAdapter noticeAdapter;

    /**
     * Empty until the first routine response arrives; openTeacherRoutinePage passes it on as the
     * "weekday" extra.
     */
    String current_weekday="";

    public void requestAttendanceSummary() {

        // Shows zeros and "N" before the request, so the card starts as unverified and shows no
        // earlier counts while the report loads.
        updateAttendanceSummary("0", "0", "0", "N");
        presenter.showAttendanceReport();
    }

    @BindView(R.id.recycler_notice)
    RecyclerView recyclerView_notice;

    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;

    @BindView(R.id.notice_error)
    CustomErrorView notice_error;

    public void requestNotice() {

        notice_loader.setVisibility(View.VISIBLE);
        notice_error.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);

        // This class never reassigns next_page, so each call asks for page "0".
        noticePresenter.requestData(next_page);
    }

    private void requestTeacherTodayRoutine() {

        routine_loader.setVisibility(View.VISIBLE);
        error_class_routine.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        presenter.requestTeacherRoutines();
    }

    private void setupViews() {

        // Only "nepali" swaps the headings; for any other value the texts from the layout stay.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            tv_attendance_report.setText(NepaliLanguage.attendanceReportToday);
            tv_today_class.setText(NepaliLanguage.todaysClasses);
            tv_view_more.setText(NepaliLanguage.viewMore);
            tv_notice.setText(NepaliLanguage.notice);
            tv_view_all.setText(NepaliLanguage.viewMore);

        }

        // Each adapter keeps a reference to its field list, and the callbacks change those same
        // lists in place; reassigning either list would detach it from its adapter.
        recycler_today_class.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherRoutineAdapter(getActivityContext(), today_class_list);
        recycler_today_class.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        noticeAdapter = new NoticeHomeAdapter(notice_list, getActivity());
        recyclerView_notice.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();

        // Snaps the horizontal notice list so a card settles against the start edge after
        // scrolling.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(recyclerView_notice);

    }

    @BindView(R.id.recycler_today_class)
    RecyclerView recycler_today_class;

    List<TeacherRoutineObject> today_class_list = new ArrayList<>();
    List<NoticeObject> notice_list=new ArrayList<>();

    String next_page="0";

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> classes, String current_weekday) {

        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.VISIBLE);

        // clear then addAll keeps the list instance the adapter holds, so notifyDataSetChanged
        // shows the new rows.
        today_class_list.clear();
        today_class_list.addAll(classes);
        adapter.notifyDataSetChanged();

        this.current_weekday=current_weekday;
    }

    @Override
    public void onTeacherResponseError(String message, int ic, boolean showRetry) {

        routine_loader.setVisibility(View.GONE);
        recycler_today_class.setVisibility(View.GONE);
        error_class_routine.setVisibility(View.VISIBLE);

        error_class_routine.setupViewWithButton(ic, message, showRetry, "Retry");
    }

    @Override
    public void onTeacherAttendanceSuccess(TeacherAttendanceObject teacherAttendanceObject) {

        updateAttendanceSummary(teacherAttendanceObject.getPresentstudent(), teacherAttendanceObject.getAbsentstudent(), teacherAttendanceObject.getTotalStudent(),
                teacherAttendanceObject.getIsverified());
    }

    @Override
    public void onTeacherAttendanceError(String message, int ic, boolean showRetry) {

        // Only the status text changes; the counters keep whatever they last showed, such as the
        // zeros set in requestAttendanceSummary.
        tv_attendance_status.setText(message);
    }

    /**
     * True only after a summary whose verified status was exactly "Y"; it decides what
     * openAttendance does.
     */
    boolean attendance_verification_status = false;

    @BindView(R.id.btn_attendance)
    Button btn_attendance;

    @OnClick(R.id.layout_attendance)
    public void openAttendance() {

        // The class-teacher check is repeated here because the card and the button both route to
        // this method.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {

            if (!attendance_verification_status) {
                // Request code 101 is the one onActivityResult waits for to read the returned
                // summary.
                startActivityForResult(new Intent(getActivityContext(), TeacherAttendanceActivity.class), 101);
            } else {
                showVerifiedDialog();
            }
        }
    }

    private void showVerifiedDialog() {

        // OK opens ViewTeacherAttendanceActivity and then closes the dialog; Cancel only closes
        // it.
        Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verified);

        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnOk = dialog.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivityContext(), ViewTeacherAttendanceActivity.class));
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @OnClick(R.id.btn_attendance)
    public void attendance() {

        openAttendance();
    }

    @BindView(R.id.tv_view_more)
    TextView tv_view_more;

    @OnClick(R.id.tv_view_more)
    public void viewMoreSchedule() {

        openTeacherRoutinePage();
    }


    @OnClick(R.id.layout_today_class)
    public void openTeacherRoutinePage() {

        Intent intent=new Intent(getActivityContext(), TeacherRoutineDetailActivity.class);
        intent.putExtra("weekday", current_weekday);
        // The list goes into the intent as Serializable, which works for ArrayList only if every
        // TeacherRoutineObject in it can be serialized too.
        intent.putExtra("list", (Serializable) today_class_list);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK under code 101 is read, and it expects a Summary in the "response"
        // extra; for example, present 30 and absent 2 of 32 with "Y" lock the card as verified.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                this.attendanceSummary = (Summary) data.getSerializableExtra("response");
                updateAttendanceSummary(attendanceSummary.getPresentcount(), attendanceSummary.getAbsentcount(),
                        attendanceSummary.getStudenttotal(), attendanceSummary.getIsVerified());
            }
        }
    }


    private void updateAttendanceSummary(String present, String absent, String total, String verifiedStatus) {

        // Only uppercase "Y" verifies; "N", "y", or any other value leaves the flag false.
        if(verifiedStatus.equals("Y"))
        {
            attendance_verification_status=true;
        }
        else {
            attendance_verification_status=false;
        }

        if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
        {
            present_label.setupView(NepaliLanguage.present, present, R.color.attendance_present_color, NepaliLanguage.students);
            absent_label.setupView(NepaliLanguage.absent, absent, R.color.attendance_absent_color, NepaliLanguage.students);
            total_label.setupView(NepaliLanguage.total, total, R.color.attendance_total_color, NepaliLanguage.students);
        }
        else {
            present_label.setupView("Present", present, R.color.attendance_present_color, "Students");
            absent_label.setupView("Absent", absent, R.color.attendance_absent_color, "Students");
            total_label.setupView("Total", total, R.color.attendance_total_color, "Students");
        }

        // The colour filter multiplies into the button's background drawable, tinting it green
        // when verified and with active_color otherwise.
        if (attendance_verification_status) {
            btn_attendance.setText("Verified");
            btn_attendance.getBackground().setColorFilter(ContextCompat.getColor(getActivityContext(), android.R.color.holo_green_dark), PorterDuff.Mode.MULTIPLY);
        } else {
            btn_attendance.setText("Take Attendance");
            btn_attendance.getBackground().setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.active_color), PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home1;
    }

    /**
     * The next_page argument is not stored; the strip always shows only the latest batch,
     * replacing any earlier notices.
     */
    @Override
    public void onNoticeResponse(List<NoticeObject> notices, String next_page) {

        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.VISIBLE);

        notice_list.clear();
        notice_list.addAll(notices);
        noticeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNoticeError(String message, int ic, boolean showRetry) {

        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recyclerView_notice.setVisibility(View.GONE);

        notice_error.setupViewWithButton(ic, message, showRetry, "Try Again");

        // The listener is set again on each error, replacing the previous one, and restarts the
        // notice request with the loader shown.
        notice_error.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestNotice();
            }
        });
    }


    @BindView(R.id.tv_attendance_report)
    TextView tv_attendance_report;

    @BindView(R.id.tv_today_class)
    TextView tv_today_class;


    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.tv_view_all)
    TextView tv_view_all;


}

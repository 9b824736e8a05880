/*
 * Shows a read-only grid of today's attendance for the stored class-teacher class, with a
 * present/total count. On creation it sets the title, builds the views and asks
 * TeacherAttendancePresenter for data, which answers through onDataResponse or
 * onDataResponseError. The retry button and pull-to-refresh both go back through requestData,
 * which decides which spinner shows. The list mlist is shared with the adapter and refilled in
 * place on each response.
 */
package com.jalvivio.schoolapp.teacher.viewteacherattendance;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceContractor;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendancePresenter;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ViewTeacherAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View{

    TeacherAttendancePresenter presenter;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_date)
    TextView label_date;
    @BindView(R.id.tv_attendance_summary)
    TextView tv_attendance_summary;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Summary summaryResponse;
    /**
     * Handed to AttendanceAdapter in setupViews; it is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the current data.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    AttendanceAdapter adapter;

    @Override
    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.takeAttendance,true);
        }else
        pageTitle("Take Attendance",true);
        hideShadow();
        // Built before setupViews and requestData because requestData calls it straight away; the
        // view callbacks come back to this activity.
        presenter = new TeacherAttendancePresenter(getActivityContext().getApplicationContext(),this);
        setupViews();
        requestData();

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               requestData();
            }
        });

    }
    private void requestData(){
        // On a pull-to-refresh the swipe spinner is already showing and the old grid stays
        // visible; only a first load or a retry swaps the grid for the centre loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData("");
    }

    private void setupViews(){


        // Only the Nepali setting changes the labels; otherwise the layout's own text stays.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);

        }

        // Three attendance cards per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new AttendanceAdapter(mlist,getActivityContext(),"view");
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        tv_date.setText(DateRoundOff.getReadableTodayNepaliDate());

        // With a section name the class reads like "5 (A) ", trailing space included; without one
        // only the class name is shown.
        if (getPref(SharedKeys.ClassTeacherSectionName)!=null){
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName)+" (" +
                    getPref(SharedKeys.ClassTeacherSectionName)+") ");
        }else {
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName));
        }

    }

    @Override
    public void onDataResponse(List<AttendanceObject> response) {
        // Both spinners are stopped here, whichever one requestData started.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
        // Counts entries whose status is true, e.g. 30 students with 27 marked present shows
        // "27/30", and an empty response shows "0/0".
        int total = mlist.size();
        int present = 0;
        for (int i=0;i<mlist.size();i++){
            if (mlist.get(i).getAttendancestatus()){
                present++;
            }
        }
        tv_attendance_summary.setText(present+"/"+total);

    }

    @Override
    public void onDataResponseError(String message, int code, boolean loginError) {
        // Hides the grid and shows the error view, whose retry button, wired in activityCreated,
        // calls requestData again.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(code,message,loginError,"Try Again!");
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * The verify and save callbacks of the shared contract have empty bodies here, so such results
     * leave this screen unchanged.
     */
    @Override
    public void onAttendanceVerified() {

    }

    @Override
    public void onAttendanceVerifyFailure(String message) {

    }

    @Override
    public void onSavedSuccess(Summary summary, String message) {

    }

    @Override
    public void onSaveError(String message) {

    }

    @Override
    public int myLayout() {
        return R.layout.activity_view_teacher_attendance;
    }
}

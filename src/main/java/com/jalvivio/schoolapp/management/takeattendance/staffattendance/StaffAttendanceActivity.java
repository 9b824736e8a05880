/*
 * Shows one day's staff attendance as a three-column grid, and lets the user refresh, change the
 * date, verify check-ins or check-outs in bulk, save, and notify staff with no times. Loads and
 * saves go through StaffAttendancePresenter with current_date. Results come back through the
 * StaffAttendanceContractor.View callbacks, which switch between the loader, the grid, the error
 * view and the save button. mlist is the shared state: it is refilled on each successful load,
 * flagged by the verify callbacks, filtered for notifications and sent whole when saving.
 * requestData hides the save button, and only a successful load shows it again.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.AttendanceReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance.NotifyForAttendanceActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaffAttendanceActivity extends BaseActivity implements StaffAttendanceContractor.View {

    int max_booking=4;
    /**
     * Rows of the grid. This same instance is handed to the adapter in setupViews and is only
     * cleared and refilled, never reassigned.
     */
    List<StaffAttendanceManagementObject> mlist=new ArrayList<>();
    StaffAttendanceAdapter adapter;
    StaffAttendancePresenter presenter;
    /**
     * Date string used for every load and save. It starts as today's Nepali date and is replaced
     * by the date picker's result.
     */
    String current_date;

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.error_view) CustomErrorView error_view;
    @BindView(R.id.tv_current_date) TextView tv_current_date;
    @BindView(R.id.tv_save) TextView tv_save;
    @Override
    protected void activityCreated() {

        pageTitle("Staff Attendance",true);
        hideShadow();

        presenter = new StaffAttendancePresenter(this,getActivityContext().getApplicationContext());

        setupViews();
        // Data is requested only after setupViews, because requestData passes current_date to the
        // presenter and setupViews is what sets it.
        requestData();

        // Pull-to-refresh reloads the same date. requestData then leaves the full-screen loader
        // hidden, because the swipe spinner is already showing.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });


    }

    private void setupViews() {

        current_date= DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(DateRoundOff.convertToReadableNepali(current_date));

        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter=new StaffAttendanceAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();




    }

    /**
     * Starts a load for current_date and resets the screen. The save button and error view stay
     * hidden until onResponseSuccess or onErrorResponse decides which one to show.
     */
    public void requestData()
    {

        if(!swiper.isRefreshing())
        {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        }

        tv_save.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);

        presenter.requestData(current_date);

    }

    @OnClick(R.id.takemeback)
    public void takeMeBack()
    {
        finish();
    }

    @OnClick(R.id.img_report)
    public void showReport()
    {
        startActivity(new Intent(getActivityContext(),AttendanceReportActivity.class));
    }


    @OnClick(R.id.layout_date_filter)
    public void openDateFilter()
    {
        // Request code 100 is matched in onActivityResult to take the picked date.
        startActivityForResult(new Intent(getActivityContext(),DatePickerActivity.class),100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);


        // Only a confirmed pick from the date picker changes the date. A cancelled picker leaves
        // current_date and the grid as they were.
        if(resultCode==RESULT_OK && requestCode==100)
        {
            current_date=data.getStringExtra("date");
            tv_current_date.setText(DateRoundOff.convertToReadableNepali(current_date));
            requestData();
        }



    }

    @Override
    public void onResponseSuccess(List<StaffAttendanceManagementObject> list) {


        tv_save.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        // The list is refilled in place rather than replaced, so the reference handed to the
        // adapter in setupViews still points at the current rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

    }

    /**
     * Hides the grid and shows the error with a retry action. The save button stays hidden from
     * requestData, so the rows of a failed load cannot be saved.
     */
    @Override
    public void onErrorResponse(String message, int error) {

        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);

        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error,message,true);
        // Tapping the error view retries the same date. Each error sets a new listener in place of
        // the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    @Override
    public void onSavedSuccessfully() {

        // Closes the progress dialog opened in saveAttendance before reporting the result.
        CustomProgressDialog.dismissDialog();
        new OkDialog("Attenedance has been saved.",getActivityContext());
    }

    @Override
    public void onSaveFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @OnClick(R.id.tv_save)
    public void saveAttendance()
    {

        // The whole list goes to the presenter, including any Y flags set by verifyCheckins or
        // verifyCheckouts since the last load.
        CustomProgressDialog.showDialog("Saving Attendance","Please wait..",getActivityContext());
        presenter.saveAttendance(mlist,current_date);
    }

    @OnClick(R.id.img_notification)
    public void openSendNotificationPanel()
    {

        // staff with neither a check-in nor a check-out
        List<StaffAttendanceManagementObject> tobe_notified=new ArrayList<StaffAttendanceManagementObject>();

        for(int i=0;i<mlist.size();i++)
        {
            if(mlist.get(i).getCheckintime()==null && mlist.get(i).getCheckouttime()==null)
            {
                tobe_notified.add(mlist.get(i));
            }
        }



        Intent intent=new Intent(getActivityContext(),NotifyForAttendanceActivity.class);
        // ArrayList is Serializable, so the cast holds, but each element must be serializable too
        // for the extra to be written. With five staff of whom two have neither time, the panel
        // receives those two; an empty list still opens the panel.
        intent.putExtra("list", (Serializable) tobe_notified);
        startActivity(intent);

    }

    @OnClick(R.id.img_context)
    public void openContextMenu()
    {
        StaffAttendanceVerifyOptionsFragment fragment=new StaffAttendanceVerifyOptionsFragment();
        // The sheet calls the presenter directly when an option is tapped, so it needs the
        // presenter before it is shown.
        fragment.setPresenter(presenter);
        fragment.show(getSupportFragmentManager(),fragment.getTag());
    }

    /**
     * Marks every row that has a check-in time as verified; rows without one keep their current
     * flag rather than being reset. With three rows of which two have check-ins, two flags become
     * Y and notifyDataSetChanged refreshes the grid.
     */
    @Override
    public void verifyCheckins() {

        for(int i=0;i<mlist.size();i++)
        {
            if(mlist.get(i).getCheckintime()!=null)
            {
                mlist.get(i).setInvstatus("Y");
            }
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Works like verifyCheckins, but on check-out times and the out flag.
     */
    @Override
    public void verifyCheckouts() {

        for(int i=0;i<mlist.size();i++)
        {
            if(mlist.get(i).getCheckouttime()!=null)
            {
                mlist.get(i).setOutvstatus("Y");
            }
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_attendance;
    }
}

/*
 * Lets the user choose which staff members to notify and then sends the notification through the
 * presenter. setupViews reads the staff list from the intent, shows it in a three-column grid
 * through the adapter, and then fills the "selected/total" counter. If the list is empty, it shows
 * an error view instead, so nothing can be sent. Tapping a cell flips that item's checked flag,
 * redraws the grid and recounts the selection. Sending opens a progress dialog that stays up until
 * the presenter calls onNotificationAdded or onNotificationFailure, and each of these closes the
 * dialog and then shows an OkDialog.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class NotifyForAttendanceActivity extends BaseActivity implements NotifyForAttendanceContractor.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.card_counter)
    CardView card_counter;
    @BindView(R.id.tv_counter)
    TextView tv_counter;
    @BindView(R.id.tv_send_notification)
    TextView tv_send_notification;

    /**
     * The adapter is given this same list object, so a flag flipped here is what the adapter draws
     * after notifyDataSetChanged. The empty list set here is replaced in setupViews.
     */
    List<StaffAttendanceManagementObject> mlist = new ArrayList<>();
    NotifyForAttendanceAdapter adapter;
    /**
     * Set once in setupViews to the list size. Only selected_count changes when items are tapped.
     */
    int total = 0;
    int selected_count = 0;
    NotifyForAttendancePresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("Notify Attendance", true);
        presenter = new NotifyForAttendancePresenter(this, getActivityContext());
        setupViews();
    }

    private void setupViews() {
        // The caller must put a serializable list of staff objects under the key "list". The cast
        // is unchecked, so an element of another type only fails when it is read.
        mlist = (List<StaffAttendanceManagementObject>) getIntent().getSerializableExtra("list");
        total = mlist.size();
        adapter = new NotifyForAttendanceAdapter(mlist, getActivityContext(), this);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With no staff, the grid, counter and send button are hidden, so sendNotification cannot
        // be triggered.
        if (mlist.size() == 0)
        {
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(R.drawable.ic_bell,"No one to send notification to",true);
            recyclerview.setVisibility(View.GONE);
            card_counter.setVisibility(View.GONE);
            tv_send_notification.setVisibility(View.GONE);
        }
        else
        {
            error_view.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            card_counter.setVisibility(View.VISIBLE);
            tv_send_notification.setVisibility(View.VISIBLE);
        }
        // Runs for both branches, so an empty list still sets the counter text, to "0/0".
        calculateSelections();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notify_for_attendance;
    }

    @Override
    public void onItemclicked(int position) {
        // Toggles the flag on the shared list; the full redraw below makes the tapped cell switch
        // between tick and cross.
        if (mlist.get(position).isChecked())
            mlist.get(position).setChecked(false);
        else
            mlist.get(position).setChecked(true);
        adapter.notifyDataSetChanged();
        calculateSelections();
    }

    @Override
    public void onNotificationAdded() {
        CustomProgressDialog.dismissDialog();
        new OkDialog("Notification has been sent",getActivityContext());
    }

    @Override
    public void onNotificationFailure(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error,getActivityContext());
    }

    /**
     * Recounts from scratch on each call instead of adjusting a running total. For example, with 5
     * staff of whom 2 are checked, the counter reads "2/5".
     */
    public void calculateSelections()
    {
        selected_count = 0;
        for (int i=0 ; i<mlist.size();i++)
            if (mlist.get(i).isChecked())
                selected_count = selected_count+1;
        tv_counter.setText(selected_count+"/"+total);
    }

    @OnClick(R.id.tv_send_notification)
    public void sendNotification() {
        CustomProgressDialog.showDialog("Sending notification","Please wait..",getActivityContext());
        // Passes the whole list, with each item's checked flag, not just the selected items.
        presenter.sendNotification(mlist);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

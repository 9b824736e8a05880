/*
 * Builds the management home screen as a fixed sequence of sections rather than from a data list.
 * getItemViewType maps each position to a section type, onCreateViewHolder inflates the matching
 * row layout and holder, and onBindViewHolder picks the setup call from the holder's class,
 * passing the activity stored in the constructor. The number and order of sections depend on the
 * FeeAccessManagement preference, which getItemViewType and getItemCount both read on every call.
 */
package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryView;
import com.jalvivio.schoolapp.management.home.attendancesummary.ManagementAttendanceSummaryView2;
import com.jalvivio.schoolapp.management.home.managementaccountsummary.ManagementAccountingSummaryView;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class ManagementHomeAdapter extends BaseAdapter {

    /**
     * These numbers only identify row kinds; the on-screen order comes from getItemViewType, not
     * from these values.
     */
    public static int VIEW_TYPE_HELLOSECTION = 4;
    public static int VIEW_TYPE_ATTENDANCE = 1;
    public static int VIEW_TYPE_EVENTS = 2;
    public static int VIEW_TYPE_NOTICE = 0;
    public static int VIEW_TYPE_ACCOUNTING = 3;
    public static int VIEW_TYPE_ATTENDANCE_STAFF = 5;



    public ManagementHomeAdapter(Activity activity) {
        a = activity;
    }


    /**
     * Returns null for any type not listed, but getItemViewType produces only these six.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HELLOSECTION) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting, parent, false);
            return new ParentHomeGreetingsView(v);

        } else if (viewType == VIEW_TYPE_NOTICE) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false);
            return new NoticeViewRv(v);

        } else if (viewType == VIEW_TYPE_ATTENDANCE) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_management_summary, parent, false);
            return new ManagementAttendanceSummaryView(v);

        }else if (viewType == VIEW_TYPE_ACCOUNTING) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_accounting_summary, parent, false);
            return new ManagementAccountingSummaryView(v);

        }else if (viewType == VIEW_TYPE_EVENTS) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1, parent, false);
            return new SpecialEventsView(v);
        }  else if (viewType == VIEW_TYPE_ATTENDANCE_STAFF) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_attendance_summary, parent, false);
            return new ManagementAttendanceSummaryView2(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder receives only the activity; the sections take their content from it rather
        // than from adapter data, and position is not used.
        if (holder instanceof NoticeViewRv) {
            ((NoticeViewRv) holder).initViews(a);
        }else if (holder instanceof ManagementAttendanceSummaryView) {
            ((ManagementAttendanceSummaryView) holder).setupViews(a);
        }else if (holder instanceof ManagementAttendanceSummaryView2) {
            ((ManagementAttendanceSummaryView2) holder).setupViews(a);
        }else if (holder instanceof ParentHomeGreetingsView) {
            ((ParentHomeGreetingsView) holder).setUpViews(a);
        }else if (holder instanceof ManagementAccountingSummaryView) {
            ((ManagementAccountingSummaryView) holder).setupViews(a);
        }else if (holder instanceof SpecialEventsView){
            ((SpecialEventsView) holder).setupViews(a);
        }
    }


    @Override
    public int getItemViewType(int position) {


        // With fee access "Y" the count is 6: greeting, events, attendance, staff attendance,
        // accounting at 4, notice at 5. Otherwise the count is 5 and position 4 becomes the
        // notice, so position 5 is never reached.
        switch (position) {

            case 0:
                return VIEW_TYPE_HELLOSECTION;
            case 1:
                return VIEW_TYPE_EVENTS;
            case 2:
                return VIEW_TYPE_ATTENDANCE;
            case 3:
                return VIEW_TYPE_ATTENDANCE_STAFF;
            case 4:
                // accounting summary only shown when management has fee access
                if(getPref(a, SharedKeys.FeeAccessManagement).equals("Y")){
                    return VIEW_TYPE_ACCOUNTING;
                }
                return VIEW_TYPE_NOTICE;
            case 5:
                return VIEW_TYPE_NOTICE;

            default:
                return VIEW_TYPE_NOTICE;
        }
    }

    /**
     * Must agree with getItemViewType: the extra row under fee access is the accounting section
     * inserted at position 4.
     */
    @Override
    public int getItemCount() {
        if (getPref(a,SharedKeys.FeeAccessManagement).equals("Y")) {
            return 6;
        } else {
            return 5;
        }
    }
}

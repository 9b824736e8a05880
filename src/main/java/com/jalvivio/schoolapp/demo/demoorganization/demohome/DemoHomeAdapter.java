/*
 * Drives a fixed five-row RecyclerView home screen. Each position maps to a view type, each type
 * inflates its own row layout and view holder, and binding passes the activity to that holder's
 * setUpView. The adapter holds no data itself: each holder builds its own presenter and fills its
 * widgets from that presenter's callback. Positions, types and holder classes must stay in step
 * across getItemViewType, onCreateViewHolder and onBindViewHolder.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary.DemoAccountView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance.DemoAttendanceView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.event.DemoEventView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.greetings.DemoOrganizationGreetingsView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.DemoNoticeView;

public class DemoHomeAdapter extends BaseAdapter {


    /**
     * View type codes 0 to 4, matched one-for-one with positions in getItemViewType and with row
     * layouts in onCreateViewHolder.
     */
    public static int VIEW_TYPE_HELLO   =0;
    public static int VIEW_TYPE_EVENT =1;
    public static int VIEW_TYPE_ATTENDANCE   =2;
    public static int VIEW_TYPE_ACCOUNT =3;
    public static int VIEW_TYPE_NOTICE =4;

    /**
     * Stores the activity that onBindViewHolder later hands to every holder's setUpView.
     */
    public DemoHomeAdapter(Activity activity) {
        this.a=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false so that the RecyclerView, not the inflater,
        // attaches the row. A type outside 0 to 4 falls through to return null.
        if (viewType==VIEW_TYPE_HELLO){
            View mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_parent_home_greeting,parent,false);
            return new DemoOrganizationGreetingsView(mView);
        }
        if(viewType== VIEW_TYPE_EVENT){
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_special_events, parent, false);
            return new DemoEventView(mView);
        }
        if(viewType== VIEW_TYPE_ATTENDANCE){

            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_attendance_management_summary, parent, false);
            return new DemoAttendanceView(mView);
        }

        if(viewType== VIEW_TYPE_ACCOUNT){
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_management_accounting_summary, parent, false);
            return new DemoAccountView(mView);
        }

        if(viewType== VIEW_TYPE_NOTICE) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_notice_rv, parent, false);
            return new DemoNoticeView(mView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 3, for example, gives VIEW_TYPE_ACCOUNT, which inflates the accounting summary
        // row as a DemoAccountView. Positions beyond 4 fall back to the greeting type.
        switch (position){
            case 0: return VIEW_TYPE_HELLO;
            case 1: return  VIEW_TYPE_EVENT;
            case 2: return  VIEW_TYPE_ATTENDANCE;
            case 3: return VIEW_TYPE_ACCOUNT;
            case 4: return  VIEW_TYPE_NOTICE;
            default: return VIEW_TYPE_HELLO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Setup is chosen by the holder's runtime class rather than by position, so a recycled
        // holder is set up for its own type. A holder of any other class is left untouched.
        if(holder instanceof DemoOrganizationGreetingsView){
            ((DemoOrganizationGreetingsView)holder).setUpView(a);
        }
        if(holder instanceof DemoEventView){
            ((DemoEventView)holder).setUpView(a);
        }
        if(holder instanceof DemoAttendanceView){
            ((DemoAttendanceView)holder).setUpView(a);
        }
        if(holder instanceof DemoAccountView){
            ((DemoAccountView)holder).setUpView(a);
        }
        if(holder instanceof DemoNoticeView){
            ((DemoNoticeView)holder).setUpView(a);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at five, one row per view type.
        return 5;
    }
}

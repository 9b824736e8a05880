/*
 * Builds a fixed five-row parent home screen in a RecyclerView. getItemViewType maps each position
 * to one view type, onCreateViewHolder inflates the matching row layout and holder, and
 * onBindViewHolder picks the holder's setup call by its class, passing the activity stored in the
 * inherited field a. The row count of five, the position switch and the type constants must stay
 * in step: position 0 is greeting, 1 event, 2 attendance, 3 notice and 4 homework. Only the notice
 * row is faded in on bind.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthome;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance.DemoAttendanceView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.event.DemoEventView;
import com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.DemoNoticeView;
import com.jalvivio.schoolapp.demo.demoparent.demoparenthomework.DemoParentHomeworkView;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting.DemoGreetingView;

public class DemoParentHomeAdapter extends BaseAdapter {

    /**
     * View-type ids. Each equals the position that getItemViewType assigns it; for example,
     * position 3 gives VIEW_TYPE_NOTICE.
     */
    public static int VIEW_TYPE_GREETING = 0;
    public static int VIEW_TYPE_EVENT = 1;
    public static int VIEW_TYPE_ATTENDANCE = 2;
    public static int VIEW_TYPE_NOTICE = 3;
    public static int VIEW_TYPE_HOMEWORK = 4;

    /**
     * Stores the activity in the field a inherited from BaseAdapter, and every holder's setup call
     * receives it during binding.
     */
    public DemoParentHomeAdapter(Activity a) {
        this.a = a;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each branch inflates without attaching to the parent (false), because RecyclerView
        // attaches the row itself. An id outside 0..4 reaches the final else.
        if (viewType == VIEW_TYPE_GREETING) {
            View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_parent_home_greeting, viewGroup, false);
            return new DemoGreetingView(view1);
        } else if (viewType == VIEW_TYPE_EVENT) {
            View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_special_events, viewGroup, false);
            return new DemoEventView(view1);
        } else if (viewType == VIEW_TYPE_ATTENDANCE) {
            View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_attendance_management_summary, viewGroup, false);
            return new DemoAttendanceView(view1);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_notice_rv, viewGroup, false);
            return new DemoNoticeView(view1);
        } else if (viewType == VIEW_TYPE_HOMEWORK) {
            View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_parent_homework, viewGroup, false);
            return new DemoParentHomeworkView(view1);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is the only input. Positions 0..4 map one-to-one to the five types, and any
        // other position falls back to the greeting type, though getItemCount never yields one.
        switch (position) {
            case 0:
                return VIEW_TYPE_GREETING;
            case 1:
                return VIEW_TYPE_EVENT;
            case 2:
                return VIEW_TYPE_ATTENDANCE;
            case 3:
                return VIEW_TYPE_NOTICE;
            case 4:
                return VIEW_TYPE_HOMEWORK;
            default:
                return VIEW_TYPE_GREETING;
        }
    }

    /**
     * Fades the view from fully transparent to opaque over 1000 ms. The animation starts on every
     * bind, so the notice row fades in again each time it is rebound, for example after scrolling
     * back into view.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        view.startAnimation(anim);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch is by holder class, not by position i, so a holder of a given type is set up
        // the same way at whatever position it lands.
        if (viewHolder instanceof DemoGreetingView) {
            DemoGreetingView tempholder = (DemoGreetingView) viewHolder;
            tempholder.setupView(a);
        } else if (viewHolder instanceof DemoEventView) {
            DemoEventView tempholder = (DemoEventView) viewHolder;
            tempholder.setUpView(a);
        } else if (viewHolder instanceof DemoAttendanceView) {
            DemoAttendanceView tempholder = (DemoAttendanceView) viewHolder;
            tempholder.setUpView(a);
        } else if (viewHolder instanceof DemoNoticeView) {
            DemoNoticeView tempholder = (DemoNoticeView) viewHolder;
            tempholder.setUpView(a);
            // Only the notice row gets the fade, started after setUpView has run on it.
            setFadeAnimation(tempholder.itemView);
        } else if (viewHolder instanceof DemoParentHomeworkView) {
            DemoParentHomeworkView tempholder = (DemoParentHomeworkView) viewHolder;
            tempholder.setupView(a);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count that bounds positions to 0..4, matching the cases in getItemViewType.
        return 5;
    }
}

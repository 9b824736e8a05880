/*
 * Feeds a fixed six-row founder summary list. getItemViewType maps each position to a view type,
 * onCreateViewHolder inflates a matching row layout and wraps it in a holder, and onBindViewHolder
 * picks the setup call by the holder's class. Rows carry no data of their own; every holder is set
 * up with the activity given to the constructor.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.AttendanceChartView;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.DailyScheduleView;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.HomeGreetingView;
import com.jalvivio.schoolapp.parent.home.events.DayDetailView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeView;

public class StudentSummaryAdapter extends BaseAdapter{

    public static int VIEW_TYPE_GREETINGS = 0;
    public static int VIEW_TYPE_DAY = 1;
    public static int VIEW_TYPE_NOTICE =2;
    public static int VIEW_TYPE_ATTENDANCECHART = 3;
    public static int VIEW_TYPE_DAILYSCHEDULE = 4;

    /**
     * Keeps the activity so each bind can pass it on to the row holders.
     */
    public StudentSummaryAdapter(Activity a) {
        this.a = a;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false, since RecyclerView attaches the row
        // itself. VIEW_TYPE_DAY has no branch of its own and reaches the final else, as would any
        // unknown id, giving a DayDetailView.
        if (viewType == VIEW_TYPE_GREETINGS){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_founder_home_greeting, parent, false);
            return new HomeGreetingView(view);
        }else if (viewType == VIEW_TYPE_NOTICE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_view, parent, false);
            return new NoticeView(view);
        }else if (viewType == VIEW_TYPE_ATTENDANCECHART){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_chart, parent, false);
            return new AttendanceChartView(view);
        }else if (viewType == VIEW_TYPE_DAILYSCHEDULE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_founder_daily_schedule, parent, false);
            return new DailyScheduleView(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_detail_founder, parent, false);
            return new DayDetailView(view);
        }
    }

    /**
     * Maps positions by switch: 0 greeting, 1 day, 2 notice, 3 and 4 both attendance chart, 5
     * daily schedule. With getItemCount at 6, the default branch is taken only for a position past
     * 5.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0:
                return VIEW_TYPE_GREETINGS;
            case 1:
                return VIEW_TYPE_DAY;
            case 2:
                return VIEW_TYPE_NOTICE;
            case 3:
                return VIEW_TYPE_ATTENDANCECHART;
            case 4:
                return VIEW_TYPE_ATTENDANCECHART;
            case 5:
                return VIEW_TYPE_DAILYSCHEDULE;
            default: return VIEW_TYPE_GREETINGS;
        }
    }

    /**
     * Dispatches on the holder's runtime class, not the position. The final else casts to
     * HomeGreetingView, so any other holder class reaching it would throw ClassCastException.
     * Chart and greeting holders use setupviews, the others setupview.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayDetailView){
            DayDetailView dayDetailView = (DayDetailView)holder;
            dayDetailView.setupview(a);
        }else if (holder instanceof NoticeView){
            NoticeView noticeView = (NoticeView)holder;
            noticeView.setupview(a);
        }else if (holder instanceof AttendanceChartView){
            AttendanceChartView attendanceChartView = (AttendanceChartView)holder;
            attendanceChartView.setupviews(a);
        }else if (holder instanceof DailyScheduleView){
            DailyScheduleView dailyScheduleView = (DailyScheduleView)holder;
            dailyScheduleView.setupview(a);
        }else {
            HomeGreetingView homeGreetingView = (HomeGreetingView)holder;
            homeGreetingView.setupviews(a);
        }
    }

    /**
     * Fixed at 6 to match positions 0 to 5 in getItemViewType; a new row also needs a case there.
     */
    @Override
    public int getItemCount() {
        return 6;
    }
}

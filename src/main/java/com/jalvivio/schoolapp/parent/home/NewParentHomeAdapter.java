/*
 * Feeds the new parent home screen a fixed list of five rows, one per section: greeting, events,
 * notices, attendance chart and homework. getItemViewType maps each position to a view type, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder picks each holder's
 * setup method by its class, passing the activity given to the constructor.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.HomeGreetingView;
import com.jalvivio.schoolapp.parent.home.attendance.NewParentAttendanceView;
import com.jalvivio.schoolapp.parent.home.events.DayDetailView;
import com.jalvivio.schoolapp.parent.home.homework.NewParentHomeworkView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeView;

public class NewParentHomeAdapter extends BaseAdapter {

    /**
     * The type values do not follow the row order. Events is type 2 but sits at position 1, and
     * notice is type 1 at position 2.
     */
    private int VIEW_TYPE_HELLO = 0;
    private int VIEW_TYPE_NOTICE = 1;
    private int VIEW_TYPE_EVENTS = 2;
    private int VIEW_TYPE_ATTENDANCECHART = 3;
    private int VIEW_TYPE_HOMEWORK = 4;

    public NewParentHomeAdapter(Activity activity) {
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HELLO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_founder_home_greeting, parent, false);
            return new HomeGreetingView(view);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_view, parent, false);
            return new NoticeView(view);
        } else if (viewType == VIEW_TYPE_ATTENDANCECHART) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_chart, parent, false);
            return new NewParentAttendanceView(view);
        } else if (viewType == VIEW_TYPE_HOMEWORK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_new_homework, parent, false);
            return new NewParentHomeworkView(view);
        } else if (viewType == VIEW_TYPE_EVENTS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_detail_founder, parent, false);
            return new DayDetailView(view);
        }

        // Not reached for the five positions, because getItemViewType only returns the types
        // handled above for them.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are set up from the activity alone. The position is not needed because each row
        // type appears once.
        if (holder instanceof HomeGreetingView) {
            ((HomeGreetingView) holder).setupviews(a);
        } else if (holder instanceof NoticeView) {
            ((NoticeView) holder).setupview(a);
        } else if (holder instanceof NewParentAttendanceView) {
            ((NewParentAttendanceView) holder).setupviews(a);
        } else if (holder instanceof NewParentHomeworkView) {
            ((NewParentHomeworkView) holder).setupViews(a);
        } else if (holder instanceof DayDetailView) {
            ((DayDetailView) holder).setupview(a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return VIEW_TYPE_HELLO;
            case 1:
                return VIEW_TYPE_EVENTS;
            case 2:
                return VIEW_TYPE_NOTICE;
            case 3:
                return VIEW_TYPE_ATTENDANCECHART;
            case 4:
                return VIEW_TYPE_HOMEWORK;
        }
        // Only positions outside 0 to 4 reach this line, and getItemCount keeps them out.
        return 0;
    }

    @Override
    public int getItemCount() {

        // The count is fixed. Adding a section needs a new case in getItemViewType,
        // onCreateViewHolder and onBindViewHolder.
        return 5;
    }
}

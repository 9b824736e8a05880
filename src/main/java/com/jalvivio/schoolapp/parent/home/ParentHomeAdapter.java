/*
 * Builds a fixed set of home cards without any data list. A row's view type is its position,
 * onCreateViewHolder maps that type to a layout and holder, and onBindViewHolder hands the
 * activity to the holder so each card sets itself up. The row count depends on the saved
 * fee-access flag, so the fees card exists only at the last position when the flag allows it.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceRv;
import com.jalvivio.schoolapp.parent.home.events.DayDetailView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.homework.ParentHomeworkView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;
import com.jalvivio.schoolapp.parent.home.pendingfees.PendingFeesView;
import com.jalvivio.schoolapp.utils.SharedKeys;

/**
 * Rows of the parent's Home tab, one per position: greeting with the quote of the day, today's
 * date and events, recent notices, this month's attendance, today's homework and, when the school
 * gives parents fee access, the unpaid bills.
 */
public class ParentHomeAdapter extends BaseAdapter {

    /**
     * These values double as row positions, so their order is the card order on screen, and
     * changing one moves a card.
     */
    private static final int VIEW_TYPE_HELLO = 0;
    private static final int VIEW_TYPE_EVENTS = 1;
    private static final int VIEW_TYPE_NOTICE = 2;
    private static final int VIEW_TYPE_ATTENDANCE = 3;
    private static final int VIEW_TYPE_HOMEWORK = 4;
    private static final int VIEW_TYPE_FEES = 5;

    public ParentHomeAdapter(Activity activity) {
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_EVENTS:
                return new DayDetailView(inflater.inflate(R.layout.row_day_detail_founder, parent, false));
            case VIEW_TYPE_NOTICE:
                return new NoticeViewRv(inflater.inflate(R.layout.row_notice_rv, parent, false));
            case VIEW_TYPE_ATTENDANCE:
                return new ParentAttendanceRv(inflater.inflate(R.layout.row_parent_home_attendance, parent, false));
            case VIEW_TYPE_HOMEWORK:
                return new ParentHomeworkView(inflater.inflate(R.layout.row_parent_home_homework, parent, false));
            case VIEW_TYPE_FEES:
                return new PendingFeesView(inflater.inflate(R.layout.row_parent_home_fees, parent, false));
            // Type 0 and any type not listed above fall back to the greeting card.
            default:
                return new ParentHomeGreetingsView(inflater.inflate(R.layout.row_parent_home_greeting, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by position. Each holder's setup runs again on
        // every rebind, for example when a card scrolls back into view.
        if (holder instanceof ParentHomeGreetingsView) {
            ((ParentHomeGreetingsView) holder).setUpViews(a);
        } else if (holder instanceof DayDetailView) {
            ((DayDetailView) holder).setupview(a);
        } else if (holder instanceof NoticeViewRv) {
            ((NoticeViewRv) holder).initViews(a);
        } else if (holder instanceof ParentAttendanceRv) {
            ((ParentAttendanceRv) holder).setupViews(a);
        } else if (holder instanceof ParentHomeworkView) {
            ((ParentHomeworkView) holder).setupViews(a);
        } else if (holder instanceof PendingFeesView) {
            ((PendingFeesView) holder).setUpViews(a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 3 gives type 3, which onCreateViewHolder turns into the attendance
        // card.
        return position;
    }

    @Override
    public int getItemCount() {
        // Only the exact text "Y" adds the sixth row, the fees card at position 5. Any other saved
        // value gives 5 rows, at positions 0 to 4.
        return getPref(a, SharedKeys.FeeAccessParent).equals("Y") ? 6 : 5;
    }
}

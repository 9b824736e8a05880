/*
 * Builds a fixed three-row dashboard in which each row's view type is its position: 0 is the
 * greeting, 1 today's special events and 2 the notice list. The adapter holds no item list; each
 * holder is given only the activity when it is bound.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsView;
import com.jalvivio.schoolapp.parent.home.greetings.ParentHomeGreetingsView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewRv;

/**
 * Fixed home dashboard of regular staff: greeting, today's events, notices (the management and
 * teacher homes without their attendance and accounting sections).
 */
public class RegularHomeAdapter extends BaseAdapter {

    /**
     * These values must equal the row positions, because getItemViewType returns the position;
     * changing one changes which row appears where.
     */
    public static int VIEW_TYPE_HELLOSECTION = 0;
    public static int VIEW_TYPE_EVENTS = 1;
    public static int VIEW_TYPE_NOTICE = 2;

    public RegularHomeAdapter(Activity activity) {
        a = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HELLOSECTION) {
            return new ParentHomeGreetingsView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_home_greeting, parent, false));
        } else if (viewType == VIEW_TYPE_EVENTS) {
            return new SpecialEventsView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_special_events1, parent, false));
        }
        // Any view type other than 0 or 1 gets the notice row; here that is only 2.
        return new NoticeViewRv(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the position, so each holder type gets
        // its own setup call.
        if (holder instanceof ParentHomeGreetingsView) {
            ((ParentHomeGreetingsView) holder).setUpViews(a);
        } else if (holder instanceof SpecialEventsView) {
            ((SpecialEventsView) holder).setupViews(a);
        } else if (holder instanceof NoticeViewRv) {
            ((NoticeViewRv) holder).initViews(a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Fixed at three; a larger count would give every position above 2 a notice row as well.
        return 3;
    }
}

/*
 * Supplies a fixed list of 16 rows to the founder landing recycler: row 0 is the hello card, row 1
 * the notices card, row 2 the events card, and every later row is another notices card.
 * getItemViewType maps each position to a type constant, and onCreateViewHolder inflates the
 * matching layout and wraps it in its holder. The rows show only what their layouts and holders
 * set up.
 */
package com.jalvivio.schoolapp.founder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.founder.views.NewHelloView;
import com.jalvivio.schoolapp.founder.views.events.NewEventsView;
import com.jalvivio.schoolapp.founder.views.notices.NewNoticesView;

public class FounderLandingAdapter extends BaseAdapter {

    /**
     * These values must stay distinct, because onCreateViewHolder picks the layout by comparing
     * the view type against them.
     */
    public static int VIEW_TYPE_HELLO = 0;
    public static int VIEW_TYPE_NOTICE = 1;
    public static int VIEW_TYPE_EVENTS = 2;


    public FounderLandingAdapter(Activity activity) {
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_HELLO) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_new_hello_view, viewGroup, false);
            return new NewHelloView(view);
        } else if (viewType == VIEW_TYPE_NOTICE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_new_notices_view, viewGroup, false);
            return new NewNoticesView(view);
        } else if (viewType == VIEW_TYPE_EVENTS) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_new_events, viewGroup, false);
            return new NewEventsView(view);
        } else {
            // Reached only for a type outside the three constants, which getItemViewType never
            // returns.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewHelloView) {
            NewHelloView newHelloView = (NewHelloView) holder;
        }
        if (holder instanceof NewNoticesView) {
            NewNoticesView newNoticesView = (NewNoticesView) holder;
        }

    }

    @Override
    public int getItemCount() {
        // A fixed count covering positions 0 to 15; for example, position 7 falls to the default
        // branch in getItemViewType and shows a notices row.
        return 16;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                return VIEW_TYPE_HELLO;
            case 1:
                return VIEW_TYPE_NOTICE;
            case 2:
                return VIEW_TYPE_EVENTS;
            // Every position from 3 onward reuses the notices layout.
            default:
                return VIEW_TYPE_NOTICE;
        }
    }
}

/*
 * Shows a list of EventsObject as RecyclerView rows, where each row is inflated from row_events
 * and then filled by EventsView.setupViews with the item at that position.
 */
package com.jalvivio.schoolapp.events;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Rows of the month's events.
 */
public class EventsAdapter extends BaseAdapter<EventsObject> {

    public EventsAdapter(Activity activity, List<EventsObject> list) {
        // The list reference is stored as given, not copied, so the caller's later changes to it
        // show once the adapter is notified.
        this.a = activity;
        this.mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds each row itself, and parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_events, parent, false);
        return new EventsView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((EventsView) holder).setupViews(mItemList.get(position));
    }
}

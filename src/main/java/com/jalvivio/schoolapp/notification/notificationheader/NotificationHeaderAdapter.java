/*
 * Binds each notification group to a header row by handing its holder the group's timeago label,
 * the activity and the group's notifications. There is a single view type, so every row inflates
 * the same header layout.
 */
package com.jalvivio.schoolapp.notification.notificationheader;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notification.NotificationObject;

import java.util.List;

/**
 * One row per notification group: its time-ago label and its notifications.
 */
public class NotificationHeaderAdapter extends BaseAdapter<NotificationObject> {

    public NotificationHeaderAdapter(List<NotificationObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_header, parent, false);
        return new NotificationHeaderView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index the group list given to the constructor; the adapter keeps a reference
        // to that list and does not copy it.
        NotificationObject group = mItemList.get(position);
        ((NotificationHeaderView) holder).setupViews(group.getTimeago(), a, group.getNotifications());
    }
}

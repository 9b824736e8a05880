/*
 * Binds each notification of one group to an item row, giving its holder the message text and the
 * module name; every row uses one layout.
 */
package com.jalvivio.schoolapp.notification.notificationheader;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notification.NotificationData;
import com.jalvivio.schoolapp.notification.notificationitemview.NotificationItemView;

import java.util.List;

/**
 * The notifications of one group.
 */
public class NotificationInnerAdapter extends BaseAdapter<NotificationData> {

    public NotificationInnerAdapter(List<NotificationData> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_item, parent, false);
        return new NotificationItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getModulename returns "" instead of null, so the holder always gets a non-null module
        // name; the message is passed as parsed and is null if the JSON lacks it.
        NotificationData item = mItemList.get(position);
        ((NotificationItemView) holder).setupViews(item.getMessage(), item.getModulename());
    }
}

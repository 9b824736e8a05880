/*
 * Holds one group row of the notification list: a time label above a nested list of that group's
 * notifications. Each time the row is bound, setupViews fills both, giving the inner list a fresh
 * vertical layout manager and a new NotificationInnerAdapter over the given data.
 */
package com.jalvivio.schoolapp.notification.notificationheader;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.notification.NotificationData;

import java.util.List;

public class NotificationHeaderView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_ago)
        TextView tv_time_ago;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        NotificationInnerAdapter adapter;
        View rv;
        public NotificationHeaderView(@NonNull View view) {

            super(view);
            // Binding must happen before setupViews, which writes to the bound views.
            ButterKnife.bind(this, view);
            rv = view;

        }
        public void setupViews(String timeAgo, Activity activity, List<NotificationData>data){
            tv_time_ago.setText(timeAgo);
            recyclerview.setLayoutManager(new LinearLayoutManager(activity));

            adapter = new NotificationInnerAdapter(data, activity);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }


}

/*
 * Feeds the conversation list into a RecyclerView, reading the list it is given directly, so
 * changes the activity makes show after a notify call. Each row inflates row_message_list_view
 * into a MessageListView, and tapping a row opens PrivateChatActivity.
 */
package com.jalvivio.schoolapp.messenger;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.messenger.privatechat.PrivateChatActivity;

import java.util.List;

public class MessengerAdapter extends BaseAdapter<MessageListObject> {

    public MessengerAdapter(Activity activity, List<MessageListObject> mList){
        this.a = activity;
        this.mItemList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_list_view, parent, false);
        return new MessageListView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MessageListView holders are created here, so the check passes for every row this
        // adapter makes.
        if(holder instanceof MessageListView){
            MessageListView messageListView = (MessageListView) holder;
            messageListView.setupViews(mItemList.get(position));
            // A new listener is set on each bind and replaces the one on a recycled row. The
            // Intent carries no extras, so every row opens the same screen.
            messageListView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    a.startActivity(new Intent(a, PrivateChatActivity.class));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so the count follows the activity's clear
        // and addAll.
        return mItemList.size();
    }
}

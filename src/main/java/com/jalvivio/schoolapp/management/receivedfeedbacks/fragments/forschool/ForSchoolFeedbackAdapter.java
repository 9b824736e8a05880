/*
 * Binds each ReceivedFeedbackObject to a ForSchoolFeedbackView row with the sender photo, sender
 * name, message and posted date. A row click starts ForSchoolFeedbackDetailActivity with those
 * same four values as extras. The activity and the item list sit in fields inherited from
 * BaseAdapter, and the list is used as given, not copied.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.forschoolfeedbackdetail.ForSchoolFeedbackDetailActivity;

import java.util.List;

/**
 * Rows of the feedback sent to the school; a tap opens the feedback in full.
 */
public class ForSchoolFeedbackAdapter extends BaseAdapter<ReceivedFeedbackObject> {

    /**
     * Keeps the activity as the Intent context and as the starter of the detail screen; the list
     * is kept by reference and read by position on every bind.
     */
    public ForSchoolFeedbackAdapter(Activity a, List<ReceivedFeedbackObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_feedback, parent, false);
        return new ForSchoolFeedbackView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final because the anonymous listener captures it; each bind sets a new listener, so a
        // recycled row opens the item it was last bound to.
        final ReceivedFeedbackObject feedback = mItemList.get(position);
        ((ForSchoolFeedbackView) holder).setupViews(feedback.getSenderphoto(), feedback.getSendername(),
                feedback.getMessage(), feedback.getPosteddate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, ForSchoolFeedbackDetailActivity.class);
                // These extra keys must match what ForSchoolFeedbackDetailActivity reads; the
                // photo goes under "personphoto", not "senderphoto".
                intent.putExtra("personphoto", feedback.getSenderphoto());
                intent.putExtra("sendername", feedback.getSendername());
                intent.putExtra("message", feedback.getMessage());
                intent.putExtra("posteddate", feedback.getPosteddate());
                a.startActivity(intent);
            }
        });
    }
}

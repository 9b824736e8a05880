/*
 * Binds each sent feedback to a HistoricalFeedbackView row, passing the receiver type, name, photo
 * and message; the posted time is not used by this binding.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Rows of the sent feedback.
 */
public class HistoricalFeedbackAdapter extends BaseAdapter<FeedbackObject> {

    public HistoricalFeedbackAdapter(List<FeedbackObject> list, Activity activity) {
        // The list is kept by reference, not copied.
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_historical_feedback, parent, false);
        return new HistoricalFeedbackView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getRecievertype turns a missing type into an empty string; name, photo and message pass
        // through as parsed, possibly null.
        FeedbackObject feedback = mItemList.get(position);
        ((HistoricalFeedbackView) holder).setupViews(feedback.getRecievertype(), feedback.getRecievername(),
                feedback.getRecieverphoto(), feedback.getMessage());
    }
}

/*
 * Feeds a RecyclerView with one row per entry of a list it shares with the fragment.
 * onCreateViewHolder inflates the homework row layout into a DemoTeacherHomeworkView, and
 * onBindViewHolder calls setupView on it without passing the item at that position.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class DemoTeacherHomeworkAdapter extends BaseAdapter {

    public DemoTeacherHomeworkAdapter(Activity activity, List<DemoTeacherHomeworkObject> list) {
        this.a = activity;
        // The list is held by reference, not copied, so when the fragment clears and refills it
        // and then calls notifyDataSetChanged, the row count changes here too.
        this.mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View _view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_teacher_homework, parent, false);
        return new DemoTeacherHomeworkView(_view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders are created, and it
        // always builds this type.
        DemoTeacherHomeworkView _view = (DemoTeacherHomeworkView) holder;
        _view.setupView();
    }

    /**
     * The row count follows the fragment's list, which the presenter fills.
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}

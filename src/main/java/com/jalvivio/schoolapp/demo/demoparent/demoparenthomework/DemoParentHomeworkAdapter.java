/*
 * Fills a list with two homework rows. Every position inflates the same content layout and binds a
 * DemoParentHomeworkView, which loads its own text through its presenter.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

public class DemoParentHomeworkAdapter extends BaseAdapter {

    Activity activity;

    public DemoParentHomeworkAdapter(Activity a) {
        // Keeps the activity in the inherited field a, which each bound row passes to setupView.
        this.a = a;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_parent_homework_content, viewGroup, false);
        return new DemoParentHomeworkView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns DemoParentHomeworkView. Position
        // i is not used, so both rows are set up identically.
        DemoParentHomeworkView tempholder = (DemoParentHomeworkView) viewHolder;
        tempholder.setupView(a);
    }

    @Override
    public int getItemCount() {
        // Fixed number of rows.
        return 2;
    }
}

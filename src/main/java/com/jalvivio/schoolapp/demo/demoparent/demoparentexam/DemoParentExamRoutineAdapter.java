/*
 * RecyclerView adapter for one exam routine page. Each row is inflated from the exam routine row
 * layout and wrapped in a DemoParentExamRoutineView. Binding calls that holder's setupview, whose
 * body is empty, so rows show the layout as inflated.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentexam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

public class DemoParentExamRoutineAdapter extends BaseAdapter {
    Activity activity;

    public DemoParentExamRoutineAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_row_parent_exam_routine, parent, false);
        DemoParentExamRoutineView viewholder = new DemoParentExamRoutineView(view);
        return viewholder;
    }

    /**
     * The position is not used, so every row is bound the same way.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DemoParentExamRoutineView) holder).setupview();
    }

    @Override
    public int getItemCount() {
        // The count is constant, so exactly two rows are shown whatever the page.
        return 2;
    }
}

/*
 * Lists a homework's students and lets a tap flip each one's done flag. Binding sets the name,
 * roll number and photo, then shows the selected or unselected state from isDone. The click
 * toggles the flag on the model itself and repaints the same cell, so getModifyList returns the
 * list with every tap applied.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Student cells of a homework check (ticked = done); a tap toggles the student.
 */
public class CheckHomeworkAdapter extends BaseAdapter<CheckHomeworkObject> {

    public CheckHomeworkAdapter(List<CheckHomeworkObject> list, Activity a) {
        this.a = a;
        this.mItemList = list;
    }

    /** The list with the taps applied. */
    public List<CheckHomeworkObject> getModifyList() {
        // Returns the adapter's own list object, not a copy, so any later taps keep changing what
        // the caller holds.
        return mItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckHomeworkView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_check_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CheckHomeworkView cell = (CheckHomeworkView) holder;
        final CheckHomeworkObject student = mItemList.get(position);
        cell.setupViews(student.getStudentname(), student.getRolenumber(), student.getPhoto());
        // The state is set on every bind as well as on each tap, because a recycled cell still
        // shows the look of the student it held before.
        show(cell, student.isDone());
        cell.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model changes first and the cell is then painted from the model, so the two
                // always agree; the cell is updated directly, with no notify call.
                student.setDone(!student.isDone());
                show(cell, student.isDone());
            }
        });
    }

    /**
     * This one helper is shared by bind and click, so both paint the state the same way.
     */
    private static void show(CheckHomeworkView cell, boolean done) {
        if (done) {
            cell.setSelected();
        } else {
            cell.setUnSelected();
        }
    }
}

/*
 * Draws the student strip under the pages from the same StudentList objects, using their transient
 * recyclerViewSelected and seen flags. It also shows their ispresent value. A tap only reports the
 * row index to the presenter, which passes it to the view to move the pager. Because the flags are
 * transient, Gson leaves them out when a student is serialized.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignPresenter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * The strip of students under the marks pages: the current one highlighted, seen ones ticked with
 * their attendance; a tap jumps to that student's page.
 */
public class MarksAssignAdapterBelow extends BaseAdapter<StudentList> {
    /**
     * Taps go through the presenter, not straight to the activity.
     */
    MarksAssignPresenter presenter;

    public MarksAssignAdapterBelow(Activity a, List<StudentList> list, MarksAssignPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarksAssignViewBelow(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks_assign_below, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MarksAssignViewBelow row = (MarksAssignViewBelow) holder;
        StudentList student = mItemList.get(position);
        row.setUpViews(student.getPhoto(), student.getRolenumber(), student.getFirstname(), student.getLastname());
        // Both branches are needed because rows are recycled. Without inactive(), a reused row
        // could keep the highlight of the student it showed before.
        if (student.isRecyclerViewSelected()) {
            row.active();
        } else {
            row.inactive();
        }
        if (student.isSeen()) {
            row.setSeen();
        }
        // The attendance mark takes the seen flag as well, so the row holder decides how an unseen
        // student's attendance is shown.
        row.checkAttendanceStatus(student.getIspresent(), student.isSeen());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured at bind time. It matches the pager page only while
                // both use the same list order.
                presenter.onBelowItemClick(position);
            }
        });
    }
}

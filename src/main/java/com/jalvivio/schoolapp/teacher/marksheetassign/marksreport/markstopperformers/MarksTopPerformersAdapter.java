/*
 * Shows at most itemCount students from a list that is taken in the order given. The adapter never
 * sorts it, so row 0 is whichever student the caller put first. Each row's marks come from
 * getObtaintmarks, and a dash is shown when there is no total.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * Ranked students (best first), the first itemCount of them: name, roll number, marks, photo.
 */
public class MarksTopPerformersAdapter extends BaseAdapter<StudentList> {
    /**
     * This is the row limit. The list itself is left whole.
     */
    private final int itemCount;

    public MarksTopPerformersAdapter(List<StudentList> list, Activity a, int itemCount) {
        this.a = a;
        this.mItemList = list;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        // The smaller of the limit and the list size is used, so a short list never reads past its
        // end. With itemCount 3, a list of 2 gives 2 rows and a list of 10 gives 3.
        return Math.min(itemCount, mItemList.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarksTopPerformerRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks_top_performer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudentList student = mItemList.get(position);
        // The total is theory plus practical. For example, theory "45" and practical "20" give
        // 65.0, shown as "65.0". It is null for an absent student or one without theory marks, and
        // that case shows "-".
        Double marks = student.getObtaintmarks();
        ((MarksTopPerformerRow) holder).setupPosition(position, student.getFirstname() + " " + student.getLastname(),
                "Roll no: " + student.getRolenumber(), marks == null ? "-" : String.valueOf(marks), student.getPhoto());
    }
}

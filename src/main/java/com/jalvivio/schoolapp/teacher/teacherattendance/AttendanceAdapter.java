/*
 * Binds each AttendanceObject into a CheckHomeworkView row, showing name, roll number and photo,
 * with the tick drawn from the present flag. A tap flips the flag on the object itself, so the
 * adapter's list holds the edited attendance that getModifyList returns.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkView;

import java.util.List;

/**
 * Student cells of the attendance grid (ticked = present); a tap toggles the student unless the
 * adapter was made with mode "view" (read-only).
 */
public class AttendanceAdapter extends BaseAdapter<AttendanceObject> {
    private final boolean readOnly;

    public AttendanceAdapter(List<AttendanceObject> list, Activity a) {
        // The two-argument form passes a mode other than "view", so the grid is editable.
        this(list, a, "");
    }

    public AttendanceAdapter(List<AttendanceObject> list, Activity a, String mode) {
        this.a = a;
        this.mItemList = list;
        // equals is called on the literal, so a null mode counts as editable instead of throwing.
        this.readOnly = "view".equals(mode);
    }

    /** The list with the taps applied. */
    public List<AttendanceObject> getModifyList() {
        // The list given to the constructor, not a copy; its objects were changed in place by
        // taps.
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
        final AttendanceObject student = mItemList.get(position);
        cell.setupViews(student.getStudentname(), student.getRolenumber(), student.getPhoto());
        show(cell, student.getAttendancestatus());
        // readOnly is fixed for the adapter, so in view mode every row is bound without a click
        // listener.
        if (!readOnly) {
            cell.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is flipped first and the cell is redrawn from it, so the cell and
                    // the list agree. For example, ispresent "Y" becomes "N" and the cell shows
                    // unselected.
                    student.setAttendancestatus(!student.getAttendancestatus());
                    show(cell, student.getAttendancestatus());
                }
            });
        }
    }

    private static void show(CheckHomeworkView cell, boolean present) {
        if (present) {
            cell.setSelected();
        } else {
            cell.setUnSelected();
        }
    }
}

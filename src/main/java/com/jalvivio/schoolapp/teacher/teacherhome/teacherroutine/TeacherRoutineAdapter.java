/*
 * Shows a teacher's periods using two row types. getItemViewType marks a period whose isbreak is
 * exactly "Y" as BREAK, and any other value, null included, as CLASS. onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills a break row from its times, type and description, or
 * hands the whole item to a class row.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * A teacher's periods: class rows and break rows.
 */
public class TeacherRoutineAdapter extends BaseAdapter<TeacherRoutineObject> {
    private static final int CLASS = 0, BREAK = 1;

    public TeacherRoutineAdapter(Activity a, List<TeacherRoutineObject> list) {
        this.a = a;
        this.mItemList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the constant means a null isbreak gives CLASS without an exception; a
        // lowercase "y" also counts as a class.
        return "Y".equals(mItemList.get(position).getIsbreak()) ? BREAK : CLASS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == BREAK) {
            return new TeacherBreakView(inflater.inflate(R.layout.row_teacher_break, parent, false));
        }
        return new TeacherRoutineView(inflater.inflate(R.layout.row_teacher_routine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherRoutineObject item = mItemList.get(position);
        // Dispatches on the holder's class rather than the view type. This matches because
        // onCreateViewHolder builds a TeacherBreakView only for BREAK.
        if (holder instanceof TeacherBreakView) {
            ((TeacherBreakView) holder).setupView(item.getStarttime(), item.getEndtime(), item.getBreaktype(), item.getDescription());
        } else {
            ((TeacherRoutineView) holder).setupView(item);
        }
    }
}

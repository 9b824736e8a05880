/*
 * Shows one routine day as a RecyclerView with two row types. getItemViewType picks the break
 * layout when a period's isbreak is exactly "Y" and the subject layout otherwise.
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills it from the same period
 * object.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;

import java.util.List;

/**
 * Periods of a routine day: a subject row for a teaching period, a break row for a break.
 */
public class ClassRoutineAdapter extends BaseAdapter<ClassRoutineObject> {
    /**
     * Row type ids; any value other than VIEW_TYPE_BREAK gets a subject row.
     */
    private static final int VIEW_TYPE_SUBJECT = 0;
    private static final int VIEW_TYPE_BREAK = 1;

    public ClassRoutineAdapter(List<ClassRoutineObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_BREAK) {
            return new ClassRoutineBreakView(inflater.inflate(R.layout.row_parent_class_routine_break, parent, false));
        }
        return new ClassRoutineSubjectView(inflater.inflate(R.layout.row_parent_class_routine_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassRoutineObject o = mItemList.get(position);
        // The holder's class decides how to bind, which matches the item because its type came
        // from the same position.
        if (holder instanceof ClassRoutineBreakView) {
            ((ClassRoutineBreakView) holder).setupView(o.getPeriodname(), o.getStarttime(), o.getBreaktype(), o.getEndtime());
        } else {
            ((ClassRoutineSubjectView) holder).setupView(o.getPeriodname(), o.getStarttime(), o.getSubjectname(), o.getTeachername(), o.getEndtime());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or lowercase flag counts as a teaching period, so "y" or a missing flag gives a
        // subject row.
        return "Y".equals(mItemList.get(position).getIsbreak()) ? VIEW_TYPE_BREAK : VIEW_TYPE_SUBJECT;
    }
}

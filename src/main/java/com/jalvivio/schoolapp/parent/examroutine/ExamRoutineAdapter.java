/*
 * Binds each ExamRoutineObject into an ExamRoutineView row with its BS date, start and end time,
 * and subject. The row colour comes from StaticColor by row position, so colours follow list order
 * rather than subject.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.StaticColor;

import java.util.List;

/**
 * Exams of a routine, one coloured row each; an exam whose date is before today is marked done.
 */
public class ExamRoutineAdapter extends BaseAdapter<ExamRoutineObject> {

    public ExamRoutineAdapter(List<ExamRoutineObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_exam_routine, parent, false);
        return new ExamRoutineView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamRoutineObject exam = mItemList.get(position);
        ExamRoutineView row = (ExamRoutineView) holder;
        row.setupView(exam.getExamdatebs(), exam.getStarttime(), exam.getEndtime(), exam.getSubjectname(),
                StaticColor.getSubjectColor(position), a);
        // Both dates are zero-padded BS "YYYY-MM-DD", so they compare as text.
        if (exam.getExamdatebs().compareTo(DateRoundOff.getTodayNepaliDate()) < 0) {
            // Example: an exam dated "2080-01-05" against today "2080-01-12" first differs at the
            // tens digit of the day, where '0' < '1'. The result is negative, so the row is marked
            // done. An exam dated today compares as 0 and stays open.
            row.setCompleted();
        }
    }
}

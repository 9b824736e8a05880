/*
 * Binds each homework into a row that shows its BS date in readable form, its subject, class and
 * section, its check progress and its verification. Both buttons send the row's item and a
 * condition string to the presenter, which relays them to the view. The view decides what opens
 * for each condition.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

/**
 * Homework rows with their check state: "Check Homework" opens the checker, the view button the
 * homework's report (editable until the check is verified).
 */
public class SubmissionHomeworkAdapter extends BaseAdapter<TeacherHomeworkObject> {
    SubmissionHomeworkPresenter presenter;

    public SubmissionHomeworkAdapter(Activity a, List<TeacherHomeworkObject> list, SubmissionHomeworkPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubmissionHomeworkView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_submission_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TeacherHomeworkObject item = mItemList.get(position);
        SubmissionHomeworkView row = (SubmissionHomeworkView) holder;
        // homeworkdatebs must be a BS "yyyy-MM-dd" string, so that convertToReadableNepali can
        // split it on "-" into year, month and day.
        row.setupViews(DateRoundOff.convertToReadableNepali(item.getHomeworkdatebs()), item.getSubjectname(), item.getClassname(), item.getSectionname());
        // Any check status other than "n", null included, counts as checked; the totals go along
        // for the progress display.
        row.checkHwStatus(!"n".equals(item.getCheckstatus()), item.getTotalstudent(), item.getCompletedstudent());
        row.checkVerification(item.getIsverified());
        row.btn_check_hw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is the object captured at this bind, and the listener is set again on every
                // bind, so a reused holder clicks for its current row.
                presenter.onItemClick(item, "check");
            }
        });
        row.btn_view_hw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exact "Y" gives "view"; anything else, null included, opens the report
                // as "edit".
                presenter.onItemClick(item, "Y".equals(item.getIsverified()) ? "view" : "edit");
            }
        });
    }
}

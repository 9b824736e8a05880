/*
 * Binds exam-routine class rows into the row_set_default_class layout and leaves the choice of
 * highlighted row to the SetDefaultExam screen's current_position field.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

/**
 * Rows of the exam-routine class picker; the screen's current position is the highlighted row and
 * a tap reports the position to the screen.
 */
public class SetDefaultExamAdapter extends BaseAdapter<ClassOnlyFilterObject> {

    SetDefaultExam screen;

    public SetDefaultExamAdapter(Activity activity, List<ClassOnlyFilterObject> list, SetDefaultExam screen) {
        this.a = activity;
        this.mItemList = list;
        this.screen = screen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_set_default_class, parent, false);
        return new SetDefaultExamView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SetDefaultExamView row = (SetDefaultExamView) holder;
        // The highlight is fixed when the row is bound by comparing it with
        // screen.current_position, so a changed position shows only after the rows are bound
        // again. The second text passed is always "".
        row.setUpViews(mItemList.get(position).getClassname(), "", a, position == screen.current_position);
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the bind-time index captured by the final parameter is reported, not the
                // item. The screen has to look the class up in its own list.
                screen.onClassSelect(position);
            }
        });
    }
}

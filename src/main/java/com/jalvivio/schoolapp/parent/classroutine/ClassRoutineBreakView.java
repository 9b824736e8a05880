/*
 * Row holder for a break entry in the class routine; it binds its own two text views in the
 * constructor.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassRoutineBreakView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_break_type)
    TextView tv_break_type;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    View rv;

    public ClassRoutineBreakView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        // Binding must happen here, before setupView is called, or the text view fields would
        // still be null.
        ButterKnife.bind(this, rv);
    }


    public void setupView(String periodname, String startName, String subjectName, String endTime) {
        // The period name is written into the start-time view and subjectName into the break-type
        // view.
        tv_start_time.setText(periodname);
        tv_break_type.setText(subjectName);
    }
}

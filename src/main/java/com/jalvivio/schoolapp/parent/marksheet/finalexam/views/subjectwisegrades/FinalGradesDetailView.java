/*
 * Header-plus-list row for subject-wise final grades. setupViews writes column captions into the
 * three header text views. It then fills the nested RecyclerView with a vertical list of
 * SubjectArray rows through a new FinalGradesDetailArrayAdapter. The captions go into views with
 * the same ids that FinalGradesSingleSubjectView fills with percent, GPA and grade, so the header
 * and the rows line up column by column.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.SubjectArray;

import java.util.List;

public class FinalGradesDetailView extends BaseRecyclerView {

    @BindView(R.id.practicalmarksvalue)
    TextView practicalmarksvalue;
    @BindView(R.id.theorymarksvalue)
    TextView theorymarksvalue;
    @BindView(R.id.obtainedmarksvalue)
    TextView obtainedmarksvalue;
    @BindView(R.id.marksheetdetailedrecycler)
    RecyclerView recyclerView;

    FinalGradesDetailArrayAdapter adapter;

    public FinalGradesDetailView(@NonNull View itemView) {
        super(itemView);
    }


    public void setupViews(Activity activity, List<SubjectArray> list){


        practicalmarksvalue.setText("%");
        theorymarksvalue.setText("GPA");
        obtainedmarksvalue.setText("GRADE");
        // A new layout manager and adapter are set on every call, so rebinding this holder
        // replaces whatever list it showed before.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(itemView.getContext()));
        adapter = new FinalGradesDetailArrayAdapter(activity,
                list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}

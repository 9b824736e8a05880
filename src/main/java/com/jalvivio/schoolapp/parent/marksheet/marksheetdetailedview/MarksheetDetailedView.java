/*
 * Holds a nested RecyclerView that lists marks per subject. setUpViews builds the presenter with
 * this holder as its view, a linear layout manager, and a MarksheetDetailedAdapter over the given
 * list and grading type. Calling it again replaces all three.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.object.StudentMarks;

import java.util.List;

public class MarksheetDetailedView extends BaseRecyclerView implements MarksheetDetailedContractor.View{

    MarksheetDetailedPresenter presenter;
    MarksheetDetailedAdapter adapter;
    String grading_type;

    @BindView(R.id.marksheetdetailedrecycler)
    RecyclerView recyclerView;

    public MarksheetDetailedView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setUpViews(Activity activity, List<StudentMarks> mark, String grading_type){

        // The presenter receives this holder through the contract's View interface.
        presenter = new MarksheetDetailedPresenter(this,activity);
        // LinearLayoutManager lays the subject rows out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // grading_type goes straight to the adapter; the field of the same name is not set here.
        adapter = new MarksheetDetailedAdapter(activity,mark,grading_type);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void setRecyclerView(Activity activity) {}
}

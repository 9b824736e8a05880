/*
 * Row holder showing a subject name and a submission date. setupView creates a fresh presenter and
 * asks it for data, and the presenter's callback, onDataResponse, writes both strings into the
 * bound text views.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoParentHomeworkView extends BaseRecyclerView implements DemoParentHomeworkContractor.View {
    @BindView(R.id.demo_tv_subjectname)
    TextView demo_tv_subject_name;
    @BindView(R.id.demo_tv_submissiondate)
    TextView demo_tv_submissiondate;
    DemoParentHomeworkPresenter presenter;

    public DemoParentHomeworkView(@NonNull View itemView) {
        super(itemView);
        // Binds the two text views from the row layout. This must happen before onDataResponse,
        // which writes to them.
        ButterKnife.bind(this, itemView);
    }

    public void setupView(Activity a) {
        // A new presenter is created on every bind and holds the application context rather than
        // the activity.
        presenter = new DemoParentHomeworkPresenter(a.getApplicationContext(), this);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(String subject_name, String date) {
        demo_tv_subject_name.setText(subject_name);
        demo_tv_submissiondate.setText(date);
    }
}

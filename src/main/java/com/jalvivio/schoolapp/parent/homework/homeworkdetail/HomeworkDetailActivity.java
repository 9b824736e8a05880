/*
 * Shows one homework record passed in through the launching Intent and lists its attached
 * resources. activityCreated reads the record, fills the text views from it, then asks
 * HomeworkDetailPresenter to fetch the resources. The presenter later calls back
 * onHomeworksResponse, which installs a HomeworkResourceAdapter on the RecyclerView. The view
 * fields are filled by HomeworkDetailActivity_ViewBinding, which also routes taps on the share
 * button to shareHomework and taps on the go_back view to goBack.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.app.Activity;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.HomeworkResourceObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailContractor.View {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_homework_date)
    TextView tv_homework_date;

    @BindView(R.id.tv_homework_description)
    TextView tv_homework_description;

    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.tv_teachername)
    TextView tv_teachername;

    @BindView(R.id.fab_share)
    FloatingActionButton fab_share;

    HomeworkDetailPresenter presenter;
    HomeworkParentObject obj;
    HomeworkResourceAdapter homeworkResourceAdapter;

    @Override
    protected void activityCreated() {
        pageTitle("Homework Detail", true);
        // The record must be read first, because both setupHomework and the resource request
        // dereference obj.
        obj = (HomeworkParentObject) getIntent().getSerializableExtra("obj");
        // The presenter receives the application context for its requests and this activity as the
        // view it reports back to.
        presenter = new HomeworkDetailPresenter(getActivityContext().getApplicationContext(), this);
        setupHomework();
        presenter.requestHomeworkResources(obj);
    }

    private void setupHomework() {
        tv_subjectname.setText(obj.getSubjectname());
        tv_homework_date.setText(DateRoundOff.convertToReadableNepali(obj.getHomeworksubmissiondate()));
        if (obj.getHomeworkdetail() != null){
            tv_homework_description.setText(obj.getHomeworkdetail());
        } else{
            // Only null falls back to this text; an empty description string is shown as it is.
            tv_homework_description.setText("No description available for this homework.");
        }
        // A null remark hides the row entirely instead of leaving an empty line.
        if (obj.getRemarks() != null)
            tv_remarks.setText(obj.getRemarks());
        else
            tv_remarks.setVisibility(View.GONE);
        tv_teachername.setText(obj.getTeachername());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_homework_detail;
    }

    @OnClick(R.id.fab_share)
    public void shareHomework(){

    }

    @Override
    public void onHomeworksResponse(List<HomeworkResourceObject> list) {
        Log.d("okayman", "onHomeworksResponse: " + list.size());
        // Each response builds a fresh layout manager and adapter, so a repeated call replaces the
        // earlier list rather than appending to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        homeworkResourceAdapter = new HomeworkResourceAdapter(this, list);
        recyclerView.setAdapter(homeworkResourceAdapter);
        homeworkResourceAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }
}

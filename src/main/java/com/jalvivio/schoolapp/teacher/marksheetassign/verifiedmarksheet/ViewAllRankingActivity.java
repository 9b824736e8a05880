/*
 * Lists the students passed in the intent's "list" extra and shows their mean obtained mark. The
 * list is read first because both setupViews and calculateAverage use mlist, and the adapter
 * receives the list size as its third argument. The average adds up getObtaintmarks over all
 * entries and formats the result to two decimals. For example, marks of 80, 75 and 90 give 245 / 3
 * = 81.666…, which is shown as "81.67".
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers.MarksTopPerformersAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ViewAllRankingActivity extends BaseActivity {

    MarksTopPerformersAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    List<StudentList> mlist = new ArrayList<>();

    @BindView(R.id.tv_avg_score)
    TextView tv_avg_score;


    @Override
    protected void activityCreated() {

        pageTitle("Ranking", true);
        // Replaces the field's initial empty list with the list from the intent, so the adapter
        // built afterwards uses the passed students.
        mlist = (List<StudentList>) getIntent().getSerializableExtra("list");
        setupViews();
        calculateAverage();

    }

    private void calculateAverage() {

        DecimalFormat df = new DecimalFormat("0.00");
        double totalMarks = 0;
        for (int i = 0; i < mlist.size(); i++) {
            totalMarks = totalMarks + mlist.get(i).getObtaintmarks();
        }
        double avg = (totalMarks / mlist.size());
        tv_avg_score.setText("Average score: " + df.format(avg));

    }

    @Override
    public Activity getActivityContext() {
        return ViewAllRankingActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_view_all_ranking;
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new MarksTopPerformersAdapter(mlist, getActivityContext(), mlist.size());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}

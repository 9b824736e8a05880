/*
 * Shows the top-performers section of a marks report. setupViews keeps a copy of the student list,
 * limits the visible rows to at most three, and gives the caller's list plus that limit to a new
 * adapter. The View All button passes the copied list on to ViewAllRankingActivity. Only
 * setupViews sets activity and mlist, so a click before it runs has no activity to start from.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.ViewAllRankingActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarksTopPerformersView extends BaseRecyclerView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.btn_view_all)
    Button btn_view_all;

    Activity activity;
    MarksTopPerformersAdapter adapter;
    int item_count = 0;
    int pass_count = 0;
    List<StudentList> mlist=new ArrayList<>();

    public MarksTopPerformersView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(List<StudentList> list, Activity activity1) {
        this.activity = activity1;
        int n = list.size();
        // Because mlist is copied here, later additions to or removals from the caller's list do
        // not reach the View All screen; the adapter still gets the caller's list.
        mlist.clear();
        mlist.addAll(list);
        // Caps item_count at 3: lists of 0, 1 or 2 keep their size, and a list of 7 shows 3.
        switch (n) {
            case 0:
                item_count = 0;
                break;
            case 1:
                item_count = 1;
                break;
            case 2:
                item_count = 2;
                break;
            default:
                item_count = 3;
                break;
        }
        
        recyclerview.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        adapter = new MarksTopPerformersAdapter(list, activity1, item_count);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_view_all)
    public void openViewAll() {
        Intent intent = new Intent(activity, ViewAllRankingActivity.class);
        // The copied list is sent under the "list" key.
        intent.putExtra("list", ((Serializable) mlist));
        activity.startActivity(intent);
    }
}

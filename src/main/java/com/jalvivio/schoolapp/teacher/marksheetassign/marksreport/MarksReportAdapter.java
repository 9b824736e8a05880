/*
 * Shows the marks report as a list of cards of two kinds. getItemViewType picks a kind from each
 * item's type string, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it from the matching field of MarksReportObject. A rank card reads getRankList and a summary
 * card reads getSummaryObject. So an item's type must agree with the constructor it was built
 * with.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary.MarksResultSummaryView;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers.MarksTopPerformersView;

import java.util.List;

/**
 * Cards of the marks report: the top performers for a "rank" item, the result chart for a
 * "summary" item.
 */
public class MarksReportAdapter extends BaseAdapter<MarksReportObject> {
    /**
     * These are the two view types. Each maps to its own holder class and layout.
     */
    private static final int RANK = 0, SUMMARY = 1;

    public MarksReportAdapter(List<MarksReportObject> list, Activity a) {
        this.a = a;
        this.mItemList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is null-safe. Any type other than exactly "rank", null included, becomes
        // a summary card.
        return "rank".equals(mItemList.get(position).getType()) ? RANK : SUMMARY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RANK) {
            return new MarksTopPerformersView(inflater.inflate(R.layout.row_marks_top_performers, parent, false));
        }
        return new MarksResultSummaryView(inflater.inflate(R.layout.row_marks_result_summary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the holder class, which matches the view type chosen in
        // onCreateViewHolder.
        if (holder instanceof MarksTopPerformersView) {
            ((MarksTopPerformersView) holder).setupViews(mItemList.get(position).getRankList(), a);
        } else {
            ((MarksResultSummaryView) holder).setupData(mItemList.get(position).getSummaryObject(), a);
        }
    }
}

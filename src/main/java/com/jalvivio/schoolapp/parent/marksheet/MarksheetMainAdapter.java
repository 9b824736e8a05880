/*
 * Shows one exam's marksheet as a RecyclerView of up to four rows, all built from a single
 * MarksResponseObject: position 0 is the overview, position 1 the subject marks, then an ECA row
 * and a portfolio row, each present only when its list has entries. getItemCount and
 * getItemViewType both read the emptiness of those two lists, so they must stay in step.
 * onCreateViewHolder chooses the layout by view type, and onBindViewHolder chooses the data by
 * holder class.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.eca.MarksheetEcaView;
import com.jalvivio.schoolapp.parent.marksheet.eca.MarksheetPortfolioView;
import com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview.MarksheetDetailedView;
import com.jalvivio.schoolapp.parent.marksheet.marksheetoverview.MarksheetOverviewView;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;

/**
 * Rows of an exam's marksheet: the overview, the subject marks, then the ECA and portfolio grades
 * when the child has any (same order as the final result's adapter).
 */
public class MarksheetMainAdapter extends BaseAdapter {
    /**
     * Row kinds returned by getItemViewType; the overview is also the type onCreateViewHolder
     * falls back to.
     */
    private static final int VIEW_TYPE_OVERVIEW = 0;
    private static final int VIEW_TYPE_DETAIL = 1;
    private static final int VIEW_TYPE_ECA = 2;
    private static final int VIEW_TYPE_PORTFOLIO = 3;

    /**
     * Every row reads from this one object, and the row count depends on its ECA and portfolio
     * lists.
     */
    MarksResponseObject response;

    public MarksheetMainAdapter(Activity a, MarksResponseObject response) {
        this.a = a;
        this.response = response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_DETAIL) {
            return new MarksheetDetailedView(inflater.inflate(R.layout.row_marksheet_detailed, parent, false));
        } else if (viewType == VIEW_TYPE_ECA) {
            return new MarksheetEcaView(inflater.inflate(R.layout.row_marksheet_eca, parent, false));
        } else if (viewType == VIEW_TYPE_PORTFOLIO) {
            // The portfolio row reuses the ECA row layout; only the holder class differs.
            return new MarksheetPortfolioView(inflater.inflate(R.layout.row_marksheet_eca, parent, false));
        }
        // Reached for VIEW_TYPE_OVERVIEW and for any type not matched above.
        return new MarksheetOverviewView(inflater.inflate(R.layout.row_marksheet_overview1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The dispatch goes by holder class, so each holder gets exactly the fields it declares.
        if (holder instanceof MarksheetOverviewView) {
            ((MarksheetOverviewView) holder).setupViews(response.getCategory(), response.getPresentdays(), response.getTotaldays(),
                    response.getDivisionlist(), response.getGradelist(), response.getPercentage(), response.getGrade(),
                    response.getResult(), a, response.getRolenumber(), response.getRank(), response.getVisiblecolumns());
        } else if (holder instanceof MarksheetDetailedView) {
            ((MarksheetDetailedView) holder).setUpViews(a, response.getStudentmarks(), response.getCategory());
        } else if (holder instanceof MarksheetEcaView) {
            ((MarksheetEcaView) holder).initViews(a, response.getExternalEcaMarks());
        } else if (holder instanceof MarksheetPortfolioView) {
            ((MarksheetPortfolioView) holder).initViews(a, response.getExternalPortfolioMarks());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_OVERVIEW;
        } else if (position == 1) {
            return VIEW_TYPE_DETAIL;
        } else if (position == 2 && !response.getExternalEcaMarks().isEmpty()) {
            return VIEW_TYPE_ECA;
        }
        return VIEW_TYPE_PORTFOLIO;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one for each non-empty list: two ECA entries and no portfolio give 3
        // rows, and both lists non-empty give 4.
        return 2 + (response.getExternalEcaMarks().isEmpty() ? 0 : 1) + (response.getExternalPortfolioMarks().isEmpty() ? 0 : 1);
    }
}

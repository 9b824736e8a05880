/*
 * Shows a final-exam result as a list of up to four rows: a summary of the student's totals, a
 * subject-wise grade row, and ECA and portfolio rows that appear only when their lists are not
 * empty. All rows read from the one FinalResultResponse passed to the constructor. getItemCount
 * sets the number of rows from whether the two lists are empty, and getItemViewType maps each
 * position to a row type. onCreateViewHolder inflates a layout and holder for that type.
 * onBindViewHolder then chooses which slice of the response to pass by testing the holder's class.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.eca.MarksheetEcaView;
import com.jalvivio.schoolapp.parent.marksheet.eca.MarksheetPortfolioView;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.FinalResultResponse;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.views.FinalGradesDetailOverview;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades.FinalGradesDetailView;

public class FinalExamMarksheetAdapter extends BaseAdapter {
    /**
     * ECA and portfolio rows inflate the same layout, row_marksheet_eca, and differ only in the
     * holder that fills it.
     */
    public static final int VIEW_TYPE_OVERVIEW=0,
                                VIEW_TYPE_DETAIL=1,
                                VIEW_TYPE_ECA=2,
                                VIEW_TYPE_PORTFOLIO=3;

    /**
     * The constructor replaces this default, and getItemCount and getItemViewType call methods on
     * it, so a null response would throw as soon as the list asks for its size.
     */
    FinalResultResponse response = new FinalResultResponse();
    public FinalExamMarksheetAdapter(Activity activity, FinalResultResponse response) {
        this.activity=activity;
        this.response=response;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==VIEW_TYPE_OVERVIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_overview1, parent, false);
            return new FinalGradesDetailOverview(view);
        }
        else if (viewType==VIEW_TYPE_DETAIL){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_detailed, parent, false);
            return new FinalGradesDetailView(view);
        }
        else if (viewType==VIEW_TYPE_ECA){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_eca, parent, false);
            return new MarksheetEcaView(view);
        }
        else if (viewType==VIEW_TYPE_PORTFOLIO){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marksheet_eca, parent, false);
            return new MarksheetPortfolioView(view);
        }
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The data to bind is chosen by holder class rather than by position, so a recycled holder
        // always gets the data for its own row type.
        if (holder instanceof FinalGradesDetailOverview){
            ((FinalGradesDetailOverview)holder).setupViews(activity, response.getStudentname(), response.getRolenumber(), response.getClassname(),response.getRank(),
                    response.getPresentdays(),response.getWorkingdays(),response.getGpa(), response.getGrade(), response.getPercentage(), response.getRemarks(),
                    response.getDivisionSystem(),response.getGradingSystem());
        }
        else if (holder instanceof FinalGradesDetailView){
            ((FinalGradesDetailView)holder).setupViews(activity, response.getSubjectArray());
        }
        else if (holder instanceof MarksheetEcaView){
            ((MarksheetEcaView)holder).initViews(activity, response.getExternalEcaMarks());
        }
        else if (holder instanceof MarksheetPortfolioView){
            ((MarksheetPortfolioView)holder).initViews(activity, response.getExternalPortfolioMarks());
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0: return VIEW_TYPE_OVERVIEW;
            case 1: return VIEW_TYPE_DETAIL;
            // Position 2 depends on which optional list exists. For example, with ECA empty and
            // portfolio non-empty, getItemCount gives 3 and position 2 becomes the portfolio row.
            // With ECA non-empty, position 2 is ECA, and position 3 (only reached when both exist)
            // is portfolio.
            case 2: if (response.getExternalEcaMarks().size()!=0)
                return VIEW_TYPE_ECA;
                else return VIEW_TYPE_PORTFOLIO;
            case 3: return VIEW_TYPE_PORTFOLIO;
            default: return VIEW_TYPE_OVERVIEW;
        }

    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per non-empty list: both lists filled gives 4, both empty gives
        // 2, and exactly one filled gives 3.
        if (response.getExternalEcaMarks().size()!=0 && response.getExternalPortfolioMarks().size()!=0)
            return 4;
        else if (response.getExternalEcaMarks().size()==0 && response.getExternalPortfolioMarks().size()==0)
            return 2;
        else return 3;
    }
}

/*
 * Fills one marks row from a StudentMarks. ButterKnife binds four text views and a background
 * layout. setUpViews colors the row by position from eight subject colors, then shows the subject
 * name plus practical, theory and total values, as grades or as marks. In marks mode each missing
 * value shows "-".
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.marksheet.object.StudentMarks;

public class MarksheetDetailedMarksListView extends RecyclerView.ViewHolder {

    @BindView(R.id.subjectname)
    TextView subjectname;

    @BindView(R.id.practicalmarksvalue)
    TextView practicalmarksvalue;

    @BindView(R.id.obtainedmarksvalue)
    TextView obtainedmarksvalue;

    @BindView(R.id.theorymarksvalue)
    TextView thmarksvalue;

    @BindView(R.id.marksheetdetailedbackground)
    LinearLayout marksheetdetailedbackground;

    public MarksheetDetailedMarksListView(@NonNull View itemView) {
        super(itemView);
        // Binds the five annotated fields before setUpViews can use them.
        ButterKnife.bind(this,itemView);

    }

    /**
     * grading_type is compared case-insensitively with "g", and a null value throws.
     */
    public void setUpViews(StudentMarks marks, int position, String grading_type) {


        // Cycles through eight colors. Positions 0 and 8 get subjectcolor1, 9 gets subjectcolor2,
        // and 15 gets subjectcolor8.
        int rand = position%8;

        // For any position of zero or more, one branch matches, so a recycled row always gets its
        // color reset.
        if (rand == 0) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor1));
        }

        else if (rand == 1) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor2));
        }

        else if (rand == 2) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor3));
        }

        else if (rand == 3) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor4));
        }

        else if (rand == 4) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor5));
        }

        else if (rand == 5) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor6));
        }

        else if (rand == 6) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor7));
        }
        else if (rand == 7) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.subjectcolor8));
        }

        subjectname.setText(marks.getSubjectname());

        // Grade mode sets the three values as given, without a null check.
        if(grading_type.toLowerCase().equals("g")){
            practicalmarksvalue.setText(marks.getObtainPRgrade());
            thmarksvalue.setText(marks.getObtainTRgrade());
            obtainedmarksvalue.setText(marks.getTotalobtaingrading());
        }
        else {

            // Writing "-" for a null value keeps a recycled row from showing the previous row's
            // number.
            if(marks.getObtainPRmarks()!=null){
                practicalmarksvalue.setText(marks.getObtainPRmarks());
            }
            else practicalmarksvalue.setText("-");

            if(marks.getObtainTRmarks()!=null){
                thmarksvalue.setText(marks.getObtainTRmarks());
            }
            else thmarksvalue.setText("-");

            if(marks.getTotalobtainmarks()!=null){
                obtainedmarksvalue.setText(marks.getTotalobtainmarks());
            }
            else obtainedmarksvalue.setText("-");

        }

    }
}

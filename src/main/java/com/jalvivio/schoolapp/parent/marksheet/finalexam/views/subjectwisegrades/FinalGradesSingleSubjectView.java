/*
 * Single subject row of the final-grades list. setupViews tints the row background with one of
 * eight fixed colours chosen by position. It then copies the subject name, percent, GPA and grade
 * from one SubjectArray into the text views. FinalGradesDetailArrayAdapter calls setupViews on
 * every bind, so a recycled row is repainted each time.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.SubjectArray;

public class FinalGradesSingleSubjectView extends BaseRecyclerView {

    @BindView(R.id.subjectname)
    TextView subjectname;
    @BindView(R.id.practicalmarksvalue)
    TextView practicalmarksvalue;
    @BindView(R.id.theorymarksvalue)
    TextView thmarksvalue;
    @BindView(R.id.obtainedmarksvalue)
    TextView obtainedmarksvalue;
    @BindView(R.id.marksheetdetailedbackground)
    LinearLayout marksheetdetailedbackground;

    public FinalGradesSingleSubjectView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity activity, int position, SubjectArray array){

        // rows cycle through eight subject colours
        int j = (position) % 8;

        // Position 10 gives j = 2 and subjectcolor3, so positions 2, 10 and 18 share a colour.
        // Each value of j from 0 to 7 sets a colour, so for any non-negative position a recycled
        // holder never keeps the previous row's tint.
        if (j == 0) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor1));
        } else if (j == 1) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor2));

        } else if (j == 2) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor3));

        } else if (j == 3) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor4));

        } else if (j == 4) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor5));

        } else if (j == 5) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor6));

        } else if (j == 6) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor7));

        } else if (j == 7) {
            marksheetdetailedbackground.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor8));

        }

        subjectname.setText(array.getSubject());
        // Percent, GPA and grade go into the views whose ids FinalGradesDetailView captions as %,
        // GPA and GRADE. The field thmarksvalue is bound to the theorymarksvalue id.
        practicalmarksvalue.setText(array.getPercent());
        obtainedmarksvalue.setText(array.getGrade());
        thmarksvalue.setText(array.getGpa());
    }
}

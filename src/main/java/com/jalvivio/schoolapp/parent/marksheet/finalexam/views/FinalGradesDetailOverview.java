/*
 * A list row holder that shows a student's final exam summary: photo, name, class, roll number,
 * rank, grade with gpa, percentage, pass or fail text and an attendance chart. setupViews must run
 * first, because it stores the activity and the grading and division lists that the info icon
 * click later turns into GradeLists and DivisionLists. Those lists are then sent as Serializable
 * extras to MarksheetCategoryActivity.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.DivisionSystem;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.GradingSystem;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksheetCategoryActivity;
import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinalGradesDetailOverview extends BaseRecyclerView {


    @BindView(R.id.childclassno)
    TextView childclassno;
    @BindView(R.id.childrollno)
    TextView childrollno;
    @BindView(R.id.child_pic)
    CircleImageView child_pic;

    @BindView(R.id.gradenum)
    TextView gradenum;

    @BindView(R.id.percentagenum)
    TextView percentagenum;

    @BindView(R.id.passedfailedtxt)
    TextView passedfailedtxt;

    @BindView(R.id.tv_attendance_fraction)
    TextView tv_attendance_fraction;

    @BindView(R.id.attendancechart)
    FitChart attendancechart;

    @BindView(R.id.attendancelayout)
    RelativeLayout attendancelayout;

    @BindView(R.id.animcontentlayout)
    LinearLayout animcontentlayout;

    @BindView(R.id.childname)
    TextView childname;

    @BindView(R.id.tv_rank)
    TextView tv_rank;

    @BindView(R.id.layout_grades)
    RelativeLayout layout_grades;

    @BindView(R.id.layout_percent)
    RelativeLayout layout_percent;

    @BindView(R.id.passfailstatusContainer)
    ViewGroup passfailContainer;



    /**
     * This field is set only in setupViews. openDialog uses it both as the Intent context and to
     * start the activity.
     */
    Activity activity;
    /**
     * These start empty, but setupViews replaces them with the caller's own list references and
     * does not copy them.
     */
    List<DivisionSystem> divisionSys = new ArrayList<>();
    List<GradingSystem> gradesSys = new ArrayList<>();
    public FinalGradesDetailOverview(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity activity, String child_name, String rollno, String cls_name, String rank, String
                           present_days, String working_days, String gpa, String grade, String per, String passfail_sts,List<DivisionSystem> divisionSys, List<GradingSystem> gradingSystem){

        this.divisionSys = divisionSys;
        this.gradesSys = gradingSystem;

        // The photo source is whatever is stored under SharedKeys.Photo, and ic_student shows
        // while it loads.
        Glide.with(activity)
                .load(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.Photo,""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(child_pic);

        // The activity is stored after the Glide call, which uses the parameter directly.
        this.activity = activity;
        childname.setText(child_name);
        childclassno.setText(cls_name);
        childrollno.setText(rollno);
        // The rank text is shown with a fixed label, for example "Rank: 3".
        tv_rank.setText("Rank: " + rank);
        passedfailedtxt.setText(passfail_sts);
        tv_attendance_fraction.setText(present_days + "/" + working_days);
        // The grade is shown with its gpa in brackets, for example "A" and "3.6" give "A(3.6)".
        gradenum.setText(grade + "(" + gpa + ")" );

        // Four or five characters, such as "85.5" or "85.25", get the small text style and the
        // active color. Both branches do the same thing, and any other length keeps the layout's
        // style. per must be non-null here.
        if(per.length() == 5){
            percentagenum.setTextAppearance(activity, R.style.TextAppearance_AppCompat_Small);
            percentagenum.setTextColor(ContextCompat.getColor(activity, R.color.active_color));
        }else if(per.length() == 4){
            percentagenum.setTextAppearance(activity, R.style.TextAppearance_AppCompat_Small);
            percentagenum.setTextColor(ContextCompat.getColor(activity, R.color.active_color));
        }
        // The sign is added here, so "85.5" shows as "85.5%".
        percentagenum.setText(per + "%");


        // Attendance percent is present * 100 / working, for example 45 and 50 give 4500 / 50 =
        // 90. Float.valueOf throws on null or non-numeric text. Zero working days give 0.
        float fraction = Float.valueOf(present_days) * 100;
            float working = Float.valueOf(working_days);
            fraction = working == 0 ? 0 : fraction / working;
            attendancechart.setValue(fraction);



    }

    /**
     * The click reaches this method through FinalGradesDetailOverview_ViewBinding, which wires it
     * to the infoImg view.
     */
    @OnClick(R.id.infoImg)
    public void onInfoImageClick(){
        openDialog();
    }


    /**
     * Converts each grading band to a GradeLists entry and each division band to a DivisionLists
     * entry, keeping list order. It then opens MarksheetCategoryActivity with both lists. It
     * relies on setupViews having stored a non-null activity and non-null lists.
     */
    private void openDialog(){

        List<GradeLists> grade = new ArrayList<>();
        List<DivisionLists> division = new ArrayList<>();


        for (int i = 0; i < gradesSys.size(); i++){
            grade.add(new GradeLists(gradesSys.get(i).getStartmark(), gradesSys.get(i).getUptomark(),
                    gradesSys.get(i).getGpa(), gradesSys.get(i).getGptypedefinition(), gradesSys.get(i).getRemark()));
        }

        for (int i = 0; i < divisionSys.size(); i++){
            division.add(new DivisionLists(divisionSys.get(i).getStartmark(), divisionSys.get(i).getUptomark(),
                    divisionSys.get(i).getGptypedefinition(), divisionSys.get(i).getRemark()));
        }

        // Both lists are ArrayLists, so the Serializable casts hold. The receiving activity must
        // read the extras under the "gradelist" and "divisionlist" keys.
        Intent intent = new Intent(activity, MarksheetCategoryActivity.class);
        intent.putExtra("gradelist", (Serializable) grade);
        intent.putExtra("divisionlist",  (Serializable) division);
        activity.startActivity(intent);

    }

}

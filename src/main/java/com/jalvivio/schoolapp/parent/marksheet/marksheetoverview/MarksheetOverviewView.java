/*
 * Fills one marksheet summary row in a RecyclerView. The student's name, class and photo come from
 * shared preferences; roll number, rank, percentage, grade, pass/fail text and attendance come
 * from the arguments of setupViews. The category letter decides which of the grade and percentage
 * panels show and how animcontentlayout's weight sum is set. setupViews calls setupAttendance for
 * the chart, and it keeps copies of the grade and division lists plus the activity, which the
 * info-icon click later hands to MarksheetCategoryActivity. A click therefore needs setupViews to
 * have run first, since activity starts out null.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.marksheet.markscategory.MarksCategoryObject;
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

public class MarksheetOverviewView extends BaseRecyclerView implements MarksheetOverviewContractor.View{
    @BindView(R.id.childname)
    TextView childname;
    @BindView(R.id.layout_grades)
    RelativeLayout layout_grades;
    @BindView(R.id.layout_percent)RelativeLayout layout_percent;
    @BindView(R.id.percentagenum)TextView percentagenum;
    @BindView(R.id.gradenum)TextView gradenum;
    @BindView(R.id.childclassno)
    TextView childclassno;
    @BindView(R.id.childrollno)
    TextView childrollno;
    @BindView(R.id.attendancechart)
    FitChart attendancechart;
    @BindView(R.id.animcontentlayout)
    LinearLayout animcontentlayout;
    @BindView(R.id.attendancelayout)
    RelativeLayout attendancelayout;
    @BindView(R.id.passstatusimg)
    ImageView passstatusimg;
    @BindView(R.id.passfailstatusContainer)
    ViewGroup passfailContainer;
    @BindView(R.id.child_pic)
    CircleImageView child_pic;
    @BindView(R.id.tv_attendance_fraction)
    TextView tv_attendance_fraction;
    @BindView(R.id.passedfailedtxt)
    TextView passedfailedtxt;
    @BindView(R.id.tv_rank)
    TextView tv_rank;

    /**
     * Set in setupViews and used by openDialog both as the Intent's context and to start the
     * category screen.
     */
    Activity activity;
    /**
     * These are the row's own lists: setupViews empties and refills them instead of keeping the
     * caller's list objects, and openDialog sends them as extras.
     */
    List<DivisionLists> divisionLists=new ArrayList<>();
    List<GradeLists> gradeLists=new ArrayList<>();
    List<MarksCategoryObject> markslist=new ArrayList<>();

    /**
     * attendancechart must already be bound when super returns, or setValue throws
     * NullPointerException.
     */
    public MarksheetOverviewView(@NonNull View itemView) {
        super(itemView);
        attendancechart.setValue(40);

    }
/**
 * category must be non-null, since it is lower-cased, and so must percentage for category "a",
 * since its length is read. presentDays and totalDays must parse as floats. The RANK check is
 * case-sensitive.
 */
@SuppressLint("SetTextI18n")
    @Override
    public void setupViews(String category, String presentDays, String totalDays, List<DivisionLists>divisionList,
                           List<GradeLists>gradeList, String percentage, String grade, String passedfailedStatus, Activity act,
                           String rollno, String rank, List<String> visibleColumnList) {
        // show the rank only if it is among the visible columns
       if(visibleColumnList.contains("RANK")){
           tv_rank.setText("Rank "+rank);
       }else tv_rank.setVisibility(View.GONE);

        // Clearing before addAll drops data from an earlier call on this row, so the dialog only
        // gets the latest lists.
        gradeLists.clear();
        gradeLists.addAll(gradeList);
        divisionLists.clear();
        divisionLists.addAll(divisionList);
        // ic_student shows as a placeholder while Glide loads the photo stored under
        // SharedKeys.Photo into the round image.
        Glide.with(act)
                .load(SharedPrefsHelper.getSharedPreferences(act, SharedKeys.Photo,""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(child_pic);
        childrollno.setText(rollno);
        this.activity=act;


        String studentname;
        String studentclassname;
        // Name and class come from shared preferences, not from the arguments, so every row shows
        // the student saved there.
        studentname=SharedPrefsHelper.getSharedPreferences(act,SharedKeys.Studentname,"");
        studentclassname=SharedPrefsHelper.getSharedPreferences(act,SharedKeys.Classname,"");;
        childname.setText(studentname);
        childclassno.setText(studentclassname);
        // The match ignores case. "a" shows both panels with weight sum 4, while "g" shows grade
        // only and "d" shows percentage only, each with weight sum 3. Any other value only sets
        // the sum to 4 and leaves panel visibility and texts as they were.
        switch (category.toLowerCase()){
            case"a":
                animcontentlayout.setWeightSum(4f);
                layout_grades.setVisibility(View.VISIBLE);
                layout_percent.setVisibility(View.VISIBLE);
                // A percentage string of four or five characters, e.g. "85.5" or "100.0", gets the
                // small AppCompat appearance and the active color; other lengths keep the current
                // style. The color is set after the appearance because the appearance can also set
                // a text color.
                if(percentage.length()==5) {
                    percentagenum.setTextAppearance(act, R.style.TextAppearance_AppCompat_Small);
                    percentagenum.setTextColor(ContextCompat.getColor(act,R.color.active_color));
                }
                else
                if(percentage.length()==4) {
                    percentagenum.setTextAppearance(act, R.style.TextAppearance_AppCompat_Small);
                    percentagenum.setTextColor(ContextCompat.getColor(act, R.color.active_color));
                }
                // The sign is appended here, so percentage is expected without one: "72.5" shows
                // as "72.5%".
                percentagenum.setText(percentage+"%");
                gradenum.setText(grade);
                break;
            case "g":
                animcontentlayout.setWeightSum(3f);
                layout_grades.setVisibility(View.VISIBLE);
                layout_percent.setVisibility(View.GONE);
                gradenum.setText(grade);
                break;

            case "d":
                animcontentlayout.setWeightSum(3f);
                layout_grades.setVisibility(View.GONE);
                layout_percent.setVisibility(View.VISIBLE);
                percentagenum.setText(percentage+"%");
                break;
            default:
                animcontentlayout.setWeightSum(4f);

        }
        // Runs for every category, including unknown ones, so the chart and fraction are always
        // refreshed.
        setupAttendance(presentDays,totalDays);
        passedfailedtxt.setText(passedfailedStatus);

    }

    @Override
    public void setupAttendance(String present, String total) {
        // Both strings must parse as floats, or NumberFormatException is thrown. Example: "18" of
        // "24" gives 75.0. A total of "0" does not throw; the chart then shows 0.
        float totalCount=Float.parseFloat(total);
        float arc=totalCount==0?0:((Float.parseFloat(present)/totalCount)*100);
        // The fraction shows the raw strings, e.g. "18/24", while the chart gets the computed
        // percent.
        tv_attendance_fraction.setText(present+"/"+total);
        attendancechart.setValue(arc);

    }

    @OnClick(R.id.infoImg)
    public void onInfoImageClick()
    {
        openDialog();
    }
    /**
     * Both fields are ArrayLists that are never reassigned, so the Serializable casts succeed.
     * Their elements must be Serializable too, or the extras cannot be written. The receiving
     * screen has to read the keys "gradelist" and "divisionlist".
     */
    private void openDialog() {
        Intent intent=new Intent(activity,MarksheetCategoryActivity.class);
        intent.putExtra("gradelist", (Serializable) gradeLists);
        intent.putExtra("divisionlist", (Serializable) divisionLists);
        activity.startActivity(intent);
    }

}

/*
 * Lets a user step through students one at a time to enter attendance for an exam type, then save
 * it. A horizontal RecyclerView strip and a ViewPager show the same list, assignAttendaceObjects.
 * current_position and each item's selected flag keep the two in step: a swipe goes through
 * onPageSelected and the onItemSelected callback handles a strip selection, and both end in
 * updateRecyclerViewPositions. UpdateAttendancePresenter loads the list and the working-day count
 * into onResponseSuccess or onErrorResponse. The Continue button asks for confirmation before the
 * whole list goes to saveProcess.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.recyclerview.AssignAttendanceRVAdapter;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.viewpager.AssignAttendanceVPAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class UpdateAttendanceActivity extends BaseActivity implements UpdateAttendanceContractor.View{

    /**
     * Static, so the value from the latest successful load is held at class level and can be read
     * without an instance.
     */
    public static int totalWorkingDays;
    ExamTypeObject examTypeObject = new ExamTypeObject();
    ClassSectionObject classSectionObject = new ClassSectionObject();
    UpdateAttendancePresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    List<UpdateAttendanceStudentList> assignAttendaceObjects = new ArrayList<>();

    AssignAttendanceVPAdapter viewPagerAdapter;
    AssignAttendanceRVAdapter adapter;
    /**
     * Index of the student currently marked selected; updateRecyclerViewPositions uses it to
     * unmark the previous one.
     */
    int current_position = 0;

    @BindView(R.id.tv_working_days)
    TextView tv_working_days;
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;
    @BindView(R.id.tv_continue)
    TextView tv_continue;
    /**
     * Read from preferences in setupView for user types other than "s"; requestData passes them to
     * the presenter.
     */
    String classid;
    String sectionid;

    @Override
    protected void activityCreated() {
        examTypeObject = (ExamTypeObject)getIntent().getSerializableExtra("exam");
        // User type "s" gets the class from the intent. Any other type reads class and section
        // from the stored class-teacher preferences in setupView.
        if (getPref(SharedKeys.CurrentUserType).equals("s"))
            classSectionObject = (ClassSectionObject)getIntent().getSerializableExtra("class");
        // The exam must be in the intent under "exam", since its name becomes the title.
        pageTitle(examTypeObject.getExamtypename(),true);
        presenter = new UpdateAttendancePresenter(this,getActivityContext());
        // setupView runs before requestData because it fills classid and sectionid, which
        // requestData sends for users who are not "s".
        setupView();
        requestData();
        viewpagerScrolls();
    }


    public void viewpagerScrolls(){
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe scrolls the strip to the same student and moves the highlight there.
                recyclerView.smoothScrollToPosition(position);
                updateRecyclerViewPositions(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void requestData(){
        // Continue stays hidden and the day count shows 0 while a load is in progress, so no save
        // can start on stale data.
        tv_continue.setVisibility(View.GONE);
        tv_working_days.setText("Total Days: "+0);
        progress.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (getPref(SharedKeys.CurrentUserType).equals("s"))
        presenter.requestData(examTypeObject,classSectionObject.getClassid(), classSectionObject.getSectionid());
        else {
            presenter.requestData(examTypeObject,classid,sectionid);
        }

    }

    private void setupView(){
        tv_working_days.setText("Total Days: "+0);
        if (getPref(SharedKeys.CurrentUserType).equals("s"))
         tv_class_section.setText("Grade: "+classSectionObject.getClasssectionname());
        else {
            classid = getPref(SharedKeys.ClassIdAttendance);
            sectionid = getPref(SharedKeys.SectionIdAttendance);
            tv_class_section.setText("Grade: "+getPref(SharedKeys.ClassTeacherClassName)+" "+getPref(SharedKeys.ClassTeacherSectionName));

        }


        // Both adapters take the same list instance, which onResponseSuccess refills in place
        // before notifying both.
        viewPagerAdapter = new AssignAttendanceVPAdapter(assignAttendaceObjects,getActivityContext(),this);
        viewpager.setAdapter(viewPagerAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter = new AssignAttendanceRVAdapter(assignAttendaceObjects,getActivityContext(),this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onResponseSuccess(List<UpdateAttendanceStudentList> response,int workingdays) {
        tv_continue.setVisibility(View.VISIBLE);
        tv_working_days.setText("Total Days: "+workingdays);
        progress.setVisibility(View.GONE);
        viewpager.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);

        totalWorkingDays = workingdays;

        // The list is refilled in place rather than reassigned, so both adapters see the new rows
        // once notified.
        assignAttendaceObjects.clear();
        assignAttendaceObjects.addAll(response);
        assignAttendaceObjects.get(0).setSelected(true);

        adapter.notifyDataSetChanged();
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int code) {
        progress.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        errorView.setError(code,message,true);
        // The whole error view acts as the retry control; each error sets the listener again,
        // replacing the earlier one.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        // Highlights first, then moves the pager; if the page changes, the pager's onPageSelected
        // repeats the update with the same index, which leaves that student selected.
        updateRecyclerViewPositions(position);
        viewpager.setCurrentItem(position);
    }

    /**
     * With 10 students and index 9 current, nothing moves; the pager's listener, not this method,
     * updates current_position after a move.
     */
    @Override
    public void moveToNextItem() {
        // The pager moves to the next student while there is one.
        if (current_position + 1 < assignAttendaceObjects.size()) {
            viewpager.setCurrentItem(current_position + 1);
        }
    }

    /**
     * The parameter shadows the field, so this.current_position is still the old index when it is
     * unmarked. Moving from 2 to 5 clears item 2, sets item 5 and stores 5; choosing the current
     * index clears and then sets the same item, so it stays selected.
     */
    public void updateRecyclerViewPositions(int current_position){
        assignAttendaceObjects.get(this.current_position).setSelected(false);
        assignAttendaceObjects.get(current_position).setSelected(true);
        this.current_position = current_position;

        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_continue)
    public void continueProcess(){

        // Nothing is sent unless the user confirms; on yes, a progress dialog stays up until
        // unableToSave or onSavedSuccessfully dismisses it.
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to save this attendance?", new OnDialogSelect() {
            @Override
            public void onYes() {
                CustomProgressDialog.showDialog("Saving attendance..","Please wait..",getActivityContext());
                presenter.saveProcess(assignAttendaceObjects);
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    public void unableToSave(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    @Override
    public void onSavedSuccessfully() {
        CustomProgressDialog.dismissDialog();

        // The screen closes only after the user acknowledges the message.
        new ClickableOkDialog("Attendance has been updated.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_update_attendance;
    }




}

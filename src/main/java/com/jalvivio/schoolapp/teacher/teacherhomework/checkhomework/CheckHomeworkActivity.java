/*
 * Shows the students of one homework as a three-column grid so a teacher can mark who did it, then
 * save and verify the result. The homework object and date come from the launching Intent, and the
 * presenter fetches the list and answers through onResponse or onResponseError. Every list
 * callback refills the same mlist that was handed to the adapter in setupViews. Saving sends the
 * adapter's modified entries. After a successful save, pressing OK opens a confirmation dialog
 * whose OK asks the presenter to verify, and a successful verify closes the screen. A progress
 * dialog accompanies each save or verify and is dismissed in each of their callbacks.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options.CheckHomeworkOptions;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeworkActivity  extends BaseActivity implements CheckHomeworkContractor.View{


    /**
     * Returns this activity, so the presenter and dialogs get a context tied to this screen rather
     * than the application.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_check_homework;
    }


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    /**
     * Refilled in place with clear and addAll rather than reassigned, so the list object passed to
     * the adapter stays the one that changes.
     */
    List<CheckHomeworkObject> mlist = new ArrayList<>();
    CheckHomeworkAdapter adapter;

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_classname)
    TextView tv_classname;

    @BindView(R.id.tv_homework_date)
    TextView tv_homework_date;

    @BindView(R.id.label_subject)
    TextView label_subject;

    @BindView(R.id.label_class)
    TextView label_class;

    @BindView(R.id.label_homeworkdate)
    TextView label_homeworkdate;
    /**
     * The empty instance is replaced in receivingIntents with the object from the "obj" extra.
     */
    TeacherHomeworkObject teacherHomeworkObject = new TeacherHomeworkObject();

    /**
     * Filled from the "date" extra and sent with every fetch, save and verify request.
     */
    String homework_date = "";

    /**
     * The order matters: receivingIntents must run before setupViews, which reads
     * teacherHomeworkObject. setupViews must run before requestData, so the adapter exists when
     * onResponse arrives.
     */
    @Override
    protected void activityCreated() {
        // Only a stored language of exactly "nepali" selects the Nepali title; any other value
        // gives the English one.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.checkHomework,true);
        }else {
            pageTitle("Check Homework", true);
        }

        hideShadow();
        // The presenter receives the application context rather than the activity.
        presenter = new CheckHomeworkPresenter(this,getActivityContext().getApplicationContext());
        receivingIntents();
        setupViews();
        requestData();

        //Retry button
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

        //swipe to refresh
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * The field labels are replaced only for Nepali; otherwise they keep the text from the layout.
     */
    private void setupViews() {
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_subject.setText(NepaliLanguage.subject);
            label_class.setText(NepaliLanguage.Class);
            label_homeworkdate.setText(NepaliLanguage.homeworkDate);
        }

        tv_subjectname.setText(teacherHomeworkObject.getSubjectname());
        // A section is appended in parentheses, for example class "5" and section "A" give "5
        // (A)". A null section shows the class name alone.
        if(teacherHomeworkObject.getSectionname()!=null){
            tv_classname.setText(teacherHomeworkObject.getClassname()+" ("+teacherHomeworkObject.getSectionname()+")");
        }else {
            tv_classname.setText(teacherHomeworkObject.getClassname());
        }
        // Student cards are laid out three per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new CheckHomeworkAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
    }

    /**
     * On a pull-to-refresh the swipe spinner already shows progress, so the current list stays
     * visible and the full-screen loader is skipped. Any earlier error view is hidden either way.
     */
    private void requestData(){
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(teacherHomeworkObject,homework_date);

    }


    private void receivingIntents() {
        // Reads the extras "obj" and "date". The date is shown as received, without formatting.
        teacherHomeworkObject = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        homework_date = getIntent().getStringExtra("date");
        tv_homework_date.setText(homework_date);
    }


    /**
     * Opens the options sheet and gives it the presenter, so its choices can reach the presenter,
     * which then calls back into this activity.
     */
    @OnClick(R.id.img_context)
    public void openContextMenu(){
        CheckHomeworkOptions options = new CheckHomeworkOptions();
        options.setPresenter(presenter);
        options.show(getSupportFragmentManager(),options.getTag());
    }





    //presenter stuff
    CheckHomeworkPresenter presenter;

    /**
     * Ends both kinds of progress (the swipe spinner and the loader), then shows the grid with the
     * new rows.
     */
    @Override
    public void onResponse(List<CheckHomeworkObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the grid and the loader and shows the error view with a "Reload Data" button. The
     * presenter can hide the button through hideRetryButton.
     */
    @Override
    public void onResponseError(String message, int type, boolean hideRetryButton) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(type,message,hideRetryButton," Reload Data ");
    }

    /**
     * Swaps in the list supplied by the presenter without touching the loader or swipe state.
     * unSelectAll below does the same.
     */
    @Override
    public void selectAll(List<CheckHomeworkObject> obj) {
        mlist.clear();
        mlist.addAll(obj);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void unSelectAll(List<CheckHomeworkObject> obj) {
        mlist.clear();
        mlist.addAll(obj);
        adapter.notifyDataSetChanged();

    }

    /**
     * Dismisses the save progress and shows a plain message. The screen stays open, so the teacher
     * can try saving again.
     */
    @Override
    public void onSaveError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,this);
    }

    /**
     * Only after the success message is acknowledged does the verify prompt appear.
     */
    @Override
    public void onSaveSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, this, new OkInterface() {
            @Override
            public void onOK() {
                showVerifyDialog(teacherHomeworkObject.getHomeworkmasterid());
            }
        });
    }

    /**
     * After a successful verify, pressing OK closes the screen.
     */
    @Override
    public void onVerifySuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });

    }

    @Override
    public void onVerifyFailure(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    /**
     * Reuses the attendance-verification dialog layout, replacing its title and both notes with
     * homework text.
     */
    public void showVerifyDialog(final String homeworkmasterid) {

        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_verify_attendance);
        // Not cancelable, so the back key and outside taps cannot close it; only Cancel or OK can.
        dialog.setCancelable(false);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        final TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_note1 = dialog.findViewById(R.id.tv_note1);
        TextView tv_note2 = dialog.findViewById(R.id.tv_note2);

        tv_title.setText("Would you like to verify this homework attendance?");
        tv_note1.setText("1. Once the homework has been verified, homework cannot be rechecked again.");
        tv_note2.setText("2. Notification will be sent to parents regarding homework status.");


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Closes the prompt, asks the presenter to verify the homework for this date, and shows a
        // progress dialog that the verify callbacks dismiss.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.verifyHomework(teacherHomeworkObject, homework_date);
                CustomProgressDialog.showDialog("Verifiying homework","Please wait..",getActivityContext());

            }
        });

        dialog.show();

    }

    /**
     * Shows progress, then sends only adapter.getModifyList() with the homework and date. The
     * result comes back through onSaveSuccess or onSaveError.
     */
    @OnClick(R.id.tv_save)
    public void saveHomework(){
        CustomProgressDialog.showDialog("Please wait..","Saving Homework",this);
        presenter.saveHomework(adapter.getModifyList(),teacherHomeworkObject,homework_date);
    }



}

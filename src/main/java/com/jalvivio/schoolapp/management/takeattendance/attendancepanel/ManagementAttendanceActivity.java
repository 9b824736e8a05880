/*
 * Runs the screen on which management staff take one section's attendance for one day. The class,
 * section, date and teacher all come from the launching intent. Rows load through
 * TeacherAttendancePresenter and reach the grid through the View callbacks, either as data or as
 * an error. Saving runs in order: a summary dialog counts present and absent rows, the presenter
 * saves, an OK dialog follows, then a verify dialog. The screen then finishes and returns the
 * Summary as its result, marked verified only when the verify call succeeds.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancepanel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceAdapter;
import com.jalvivio.schoolapp.teacher.teacherattendance.AttendanceFilter;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendanceContractor;
import com.jalvivio.schoolapp.teacher.teacherattendance.TeacherAttendancePresenter;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;
import com.jalvivio.schoolapp.utils.DateRoundOff;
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

public class ManagementAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View {

    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_date)
    TextView label_date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built with the application context, so it does not hold a reference to this activity through
     * that context.
     */
    TeacherAttendancePresenter presenter;
    /**
     * The adapter is given this same list, so responses refill it in place instead of replacing
     * it.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    AttendanceAdapter adapter;

    String classid,sectionid,classname;
    String date;
    /**
     * Stays null until the user presses OK after a save, and onAttendanceVerified relies on it
     * being set by then.
     */
    Summary summaryResponse;
    /**
     * Kept so that onAttendanceVerified can close the verify dialog, which cannot be cancelled.
     */
    Dialog verifyDialog;

    TeacherListingObject teacherListingObject;

    /**
     * Order matters here: the intent extras must be read before setupViews, which shows date and
     * classname. The adapter must exist before requestData, whose response calls
     * notifyDataSetChanged on it.
     */
    @Override
    protected void activityCreated() {
        //language
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
        {
            pageTitle(NepaliLanguage.takeAttendance, true);
            tv_save.setText(NepaliLanguage.save);
        }else {
            pageTitle("Take Attendance", true);
        }
        hideShadow();
        //create object
        presenter = new TeacherAttendancePresenter(getActivityContext().getApplicationContext(),this);

        //receiving intents
        receivingIntents();
        //setup views
        setupViews();
        requestData();

        //listener for views

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }
    /**
     * A missing extra leaves its field null. classid, sectionid and date then go into the request
     * as null, and teacherListingObject is used when saving.
     */
    private void receivingIntents()
    {
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        classname = getIntent().getStringExtra("classname");
        date = getIntent().getStringExtra("date");
        teacherListingObject = (TeacherListingObject) getIntent().getSerializableExtra("teacher");
    }

    /**
     * Shared by the first load, the retry button and pull-to-refresh.
     */
    private void requestData()
    {
        // During a pull-to-refresh the swipe spinner already shows progress, so the current rows
        // stay visible and the center loader is skipped.
        if(!swiper.isRefreshing())
        {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestDataManagement(date,classid,sectionid);
    }

    private void setupViews()
    {
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali"))
        {
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);
        }
        // Lays out three attendance cells per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),3));
        adapter = new AttendanceAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The header shows the "date" extra, the day that is loaded and saved.
        tv_date.setText(DateRoundOff.convertToReadableNepali(date));
        tv_class.setText(classname);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_management_attendance;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Clears the refresh spinner and the loader, then replaces the shared list's contents and
     * redraws the grid.
     */
    @Override
    public void onDataResponse(List<AttendanceObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponseError(String error, int drawable, boolean showRetry) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The error view decides whether to show the retry button from showRetry, and that button
        // calls requestData again.
        error_view.setupViewWithButton(drawable,error,showRetry,"Try Again!");
    }

    /**
     * The progress dialog opened by the confirm button is closed first. The summary is stored only
     * when the user presses OK, just before the verify dialog opens.
     */
    @Override
    public void onSavedSuccess(final Summary response, final String masterid) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Attendance has been saved", this, new OkInterface() {
            @Override
            public void onOK() {
                summaryResponse = response;
                showVerifyDialog(response,masterid);
            }
        });

    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of its two buttons. Cancel
     * finishes at once with the saved, unverified summary as RESULT_OK. Verify starts the
     * presenter call and a progress dialog, which onAttendanceVerified or
     * onAttendanceVerifyFailure then closes.
     */
    public void showVerifyDialog(final Summary response, final String attendancemasterid)
    {
        final Dialog codeDialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        verifyDialog = codeDialog;
        codeDialog.setContentView(R.layout.dialog_verify_attendance);
        codeDialog.setCancelable(false);

        Button cancel = (Button) codeDialog.findViewById(R.id.btn_cancel);
        Button verify = (Button) codeDialog.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("response",response);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the progress dialog is shown.
                presenter.verifiyAttendance(attendancemasterid);
                CustomProgressDialog.showDialog("Verifiying attendance","Please wait..",
                        getActivityContext());


            }
        });
        codeDialog.show();
    }

    @Override
    public void onSaveError(String message) {

        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);

    }

    /**
     * Marks the stored summary as verified with "Y" only after the user presses OK, then returns
     * it to the caller and closes the screen.
     */
    @Override
    public void onAttendanceVerified() {
        CustomProgressDialog.dismissDialog();
        verifyDialog.dismiss();
        new ClickableOkDialog("Attendance has been verified", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                summaryResponse.setIsVerified("Y");
                Intent intent = new Intent();
                intent.putExtra("response",summaryResponse);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Only the progress dialog is closed here. The verify dialog stays open so the user can retry
     * or cancel.
     */
    @Override
    public void onAttendanceVerifyFailure(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error,getActivityContext());
    }

    @OnClick(R.id.img_context)
    public void openFilter()
    {
        // The filter sheet gets this screen's presenter, so any request it starts reports back
        // through this activity's callbacks.
        AttendanceFilter filter = new AttendanceFilter();
        filter.setPresenter(presenter);
        filter.show(getSupportFragmentManager(),filter.getTag());
    }

    @OnClick(R.id.tv_save)
    public void saveProcess()
    {
      confirmAttendanceDialog();
    }

    /**
     * Counts the adapter's modified list before saving. For example, five entries with three
     * marked present show present 3, absent 2 and total 5.
     */
    public void confirmAttendanceDialog()
    {

        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_attendance_summary);
        TextView tv_absent,tv_present,tv_total;
        tv_absent =(TextView) dialog.findViewById(R.id.tv_absent);
        tv_present = (TextView) dialog.findViewById(R.id.tv_present);
        tv_total = (TextView) dialog.findViewById(R.id.tv_total);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_save_attendance);

        // A copy is counted, so the counts do not depend on the adapter's list changing while this
        // loop runs.
        List<AttendanceObject> newlist = new ArrayList<>();

        newlist.addAll(adapter.getModifyList());

        int presentcount = 0;
        int absentcount = 0;

        for(int i= 0 ; i < newlist.size() ; i ++)
        {
            AttendanceObject attendanceObject = newlist.get(i);
            if(attendanceObject.getAttendancestatus())
            {
                presentcount++;
            }else {
                absentcount++;
            }
        }

        tv_absent.setText(absentcount+"");
        tv_present.setText(presentcount+"");
        tv_total.setText(newlist.size()+"");


        // On confirm, the adapter's modified list is read again and sent with the class, section,
        // teacher staff id and date from the intent.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    CustomProgressDialog.showDialog("Please wait..","Saving Attendance",getActivityContext());
                    //update
                    presenter.saveAttendanceManagement(adapter.getModifyList(),classid,sectionid,
                            teacherListingObject.getStaffid(),date);
                }
            });

        dialog.show();
    }
}

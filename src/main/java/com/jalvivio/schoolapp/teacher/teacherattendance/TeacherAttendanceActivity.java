/*
 * Shows a three-column grid of attendance entries, saves the edited entries, optionally verifies
 * them, and hands the resulting summary back to the calling activity. activityCreated sets the
 * title and creates the TeacherAttendancePresenter with this activity as its view. It then fills
 * the header and grid and requests the list; the retry button and pull-to-refresh repeat that
 * request. The presenter answers through the View callbacks. The save path runs
 * confirmAttendanceDialog, presenter.saveAttendance and onSavedSuccess, then showVerifyDialog, and
 * finally onAttendanceVerified or a failure callback.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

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

public class TeacherAttendanceActivity extends BaseActivity implements TeacherAttendanceContractor.View {


    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.label_class)
    TextView label_class;
    @BindView(R.id.label_date)
    TextView label_date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Handed to the adapter in setupViews and refilled in place by onDataResponse.
     */
    List<AttendanceObject> mlist = new ArrayList<>();
    AttendanceAdapter adapter;
    TeacherAttendancePresenter presenter;
    /**
     * Stored when the saved message is acknowledged. It is returned to the caller, marked
     * verified, once verification succeeds.
     */
    Summary summaryResponse;
    /**
     * Kept so that onAttendanceVerified can close the verification dialog after the presenter
     * reports success.
     */
    Dialog verifyDialog;


    @Override
    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(NepaliLanguage.takeAttendance, true);
        }else {
            pageTitle("Take Attendance", true);
        }


        hideShadow();
        // The presenter gets the application context plus this activity as the view that receives
        // its callbacks.
        presenter = new TeacherAttendancePresenter(getActivityContext().getApplicationContext(), this);
        // setupViews must run before requestData, because it creates the adapter that
        // onDataResponse notifies.
        setupViews();
        requestData();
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

    private void requestData() {
        // During pull-to-refresh the swipe spinner already shows progress and the current grid
        // stays visible. Only a first load or a retry swaps the grid for the loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData("");
    }

    private void setupViews() {

        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            label_class.setText(NepaliLanguage.Class);
            label_date.setText(NepaliLanguage.date);
        }
        // Three attendance entries per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new AttendanceAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The date label shows today's date in the readable Nepali form supplied by DateRoundOff.
        tv_date.setText(DateRoundOff.getReadableTodayNepaliDate());

        if (getPref(SharedKeys.ClassTeacherSectionName) != null) {
            // For example, class "5" with section "A" is shown as "5 (A) ", including the trailing
            // space.
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" + getPref(SharedKeys.ClassTeacherSectionName) + ") ");
        } else
            tv_class.setText(getPref(SharedKeys.ClassTeacherClassName));
    }


    @Override
    public int myLayout() {
        return R.layout.activity_teacher_attendance;
    }

    @Override
    public void onDataResponse(List<AttendanceObject> response) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // The displayed list is replaced by the new response, not merged with it, and then the
        // adapter redraws.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponseError(String error, int image, boolean isShown) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The retry button label is the English "Try Again!" whatever the language preference.
        error_view.setupViewWithButton(image, error, isShown, "Try Again!");

    }

    @OnClick(R.id.img_context)
    public void openFilter() {
        AttendanceFilter f = new AttendanceFilter();
        f.setPresenter(presenter);
        f.show(getSupportFragmentManager(), f.getTag());
    }

    @OnClick(R.id.tv_save)
    public void saveProcess() {
        confirmAttendanceDialog();
    }

    public void confirmAttendanceDialog() {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_attendance_summary);
        TextView tv_absent = (TextView) dialog.findViewById(R.id.tv_absent);
        TextView tv_present = (TextView) dialog.findViewById(R.id.tv_present);
        TextView tv_total = (TextView) dialog.findViewById(R.id.tv_total);
        Button btn = (Button) dialog.findViewById(R.id.btn_save_attendance);

        List<AttendanceObject> list = new ArrayList<>();
        // Counts over a copy of the adapter's modified list. Each entry with a true status counts
        // as present and every other entry as absent. For example, statuses true, true, false,
        // true give present 3, absent 1 and total 4.
        list.addAll(adapter.getModifyList());
        int absent = 0;
        int present = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAttendancestatus())
                present++;
            else
                absent++;
        }


        tv_absent.setText(absent + "");
        tv_present.setText(present + "");
        tv_total.setText(list.size() + "");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CustomProgressDialog.showDialog("Please wait..", "Saving Attendance", getActivityContext());
                // Sends the adapter's modified list as fetched at tap time. The progress dialog
                // stays up until onSavedSuccess or onSaveError dismisses it.
                presenter.saveAttendance(adapter.getModifyList());
            }
        });
        dialog.show();
    }

    public void showVerifyDialog(final Summary response, final String attendancemasterid) {
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        verifyDialog = dialog;
        dialog.setContentView(R.layout.dialog_verify_attendance);
        // Back and outside taps cannot close this dialog, so the teacher must choose. Cancel
        // finishes with the unverified summary, and ok asks the presenter to verify.
        dialog.setCancelable(false);
        Button cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button ok = (Button) dialog.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("response", response);
                // Returns the saved summary unchanged to the caller.
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open here. onAttendanceVerified closes it through verifyDialog,
                // while onAttendanceVerifyFailure leaves it open so that ok can be tapped again.
                presenter.verifiyAttendance(attendancemasterid);
                CustomProgressDialog.showDialog("Verifiying attendance", "Please wait..", getActivityContext());

            }
        });
        dialog.show();

    }

    @Override
    public void onSavedSuccess(final Summary response, final String attendancemasterid) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Attendance has been saved", this, new OkInterface() {
            @Override
            public void onOK() {
                // Saved before the verify dialog is shown, because onAttendanceVerified reads the
                // summary from this field rather than from a parameter.
                summaryResponse = response;
                showVerifyDialog(response, attendancemasterid);

            }
        });


    }

    @Override
    public void onSaveError(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error, this);

    }

    @Override
    public void onAttendanceVerified() {
        CustomProgressDialog.dismissDialog();
        verifyDialog.dismiss();
        new ClickableOkDialog("Attendance has been verified", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // Marks the stored summary as verified before returning it to the caller.
                summaryResponse.setIsVerified("Y");
                Intent intent = new Intent();
                intent.putExtra("response", summaryResponse);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void onAttendanceVerifyFailure(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error, getActivityContext());
    }

    /**
     * Gives the presenter and the dialogs this activity as their context.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}

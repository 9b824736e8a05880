/*
 * Shows a marks report for one exam, class and subject, and lets the teacher save the grades and
 * then verify them. On creation it reads the student list, class object, exam name and exam id
 * from the intent, attaches an adapter over mlist, and asks MarksReportPresenter to analyse the
 * students; the presenter answers through onMarksAnalaysisResponse. Saving goes through
 * presenter.saveMarksReport to onSaveSuccess, which stores the returned markmasterid and opens a
 * confirmation whose OK shows the verify dialog. Verification sends that id and ends in
 * onVerifiedSuccessfully or onVerificationError. Both cancelling the verify dialog and a
 * successful verification finish with RESULT_OK.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MarksReportActivity extends BaseActivity implements MarksReportContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.card_save)
    CardView card_save;

    MarksReportAdapter adapter;
    MarksReportPresenter presenter;
    /**
     * Filled from the intent; the same list goes to both the analysis and the save request.
     */
    List<StudentList> studentLists = new ArrayList<>();
    /**
     * The list the adapter holds; its contents are replaced in place, so the adapter keeps a valid
     * reference.
     */
    List<MarksReportObject> mlist = new ArrayList<>();
    ClassSubjectObject obj;
    /**
     * Empty until a save succeeds; verification sends whatever value is stored here.
     */
    String markmasterid = "";

    String verify_title = "Would you like to verify this marksheet?";
    String note1 = "1. Once the marksheet has been verified, marksheet cannot be assigned again.";
    String note2 = "2. Notification will be sent to parents regarding marksheet status.";
    String exam_id;
    /**
     * Set by showVerifyDialog and read by the verification callbacks, so it is null until the
     * dialog has been shown once.
     */
    Button btn_ok;
    /**
     * Holds the dialog shown most recently, so onVerifiedSuccessfully can dismiss it.
     */
    Dialog verifyDialog;

    @Override
    protected void activityCreated() {
        pageTitle("Marks Report", true);
        // The presenter gets the application context for its requests.
        presenter = new MarksReportPresenter(this,getActivityContext().getApplicationContext());
        // The order matters. receiveIntents must fill studentLists before the analysis reads it,
        // and setupViews must create the adapter before the presenter calls back into
        // onMarksAnalaysisResponse, which notifies it.
        receiveIntents();
        setupViews();
        presenter.marksAnalysis(studentLists);
    }


    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MarksReportAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void receiveIntents() {
        studentLists.clear();
        // The "list" extra must be a Serializable collection of StudentList; if it is absent,
        // addAll(null) throws NullPointerException.
        studentLists.addAll((Collection<? extends StudentList>) getIntent().getSerializableExtra("list"));
        obj = (ClassSubjectObject) getIntent().getSerializableExtra("classobject");
        // With a section, subject "Math", class "5" and section "A" give "Math (5 A)"; without a
        // section, the label is "Math (5)".
        if (obj.getSectionname() != null) {
            tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + " " + obj.getSectionname() + ")");
        } else {
            tv_subjectname.setText(obj.getSubjectname() + " (" + obj.getClassname() + ")");
        }
        txt_title.setText(getIntent().getStringExtra("exam_name"));
        exam_id=getIntent().getStringExtra("exam_id");
    }


    @Override
    public void onMarksAnalaysisResponse(List<MarksReportObject> objectList) {
        // Clears and refills the list instead of replacing it, so the adapter's reference stays
        // current.
        mlist.clear();
        mlist.addAll(objectList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveSuccess(String markmasterid) {
        // Re-enables the save card that saveResults disabled.
        card_save.setClickable(true);
        this.markmasterid = markmasterid;
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Grades has been assigned successfully.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                showVerifyDialog();
            }
        });
    }

    @Override
    public void onSaveError(String message) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_marks_report;
    }

    @OnClick(R.id.card_save)
    public void saveResults() {
        // Blocks a second save until one of the save callbacks re-enables the card.
        card_save.setClickable(false);
        CustomProgressDialog.showDialog("Saving grades", "Please wait..", getActivityContext());
        presenter.saveMarksReport(exam_id, obj, studentLists);
    }

    @OnClick(R.id.toolbar_img_back)
    public void goBakc() {
        finish();
    }

    public void showVerifyDialog() {
        // The dialog is not cancelable, so only its two buttons can close it.
        final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
        verifyDialog = dialog;
        dialog.setContentView(R.layout.dialog_verify_attendance);
        dialog.setCancelable(false);

        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_ok = (Button) dialog.findViewById(R.id.btn_ok);
        TextView tv_verify_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_note1 = (TextView) dialog.findViewById(R.id.tv_note1);
        TextView tv_note2 = (TextView) dialog.findViewById(R.id.tv_note2);
        tv_verify_title.setText(verify_title);
        tv_note1.setText(note1);
        tv_note2.setText(note2);


        // Cancel skips verification but still returns RESULT_OK to the caller.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled until a verification callback re-enables it, so the request is not sent
                // twice.
                btn_ok.setClickable(false);
                CustomProgressDialog.showDialog("Verifying grades...", "Please wait..", getActivityContext());
                // The numeric ids become strings by concatenation with ""; markmasterid is the one
                // from the last successful save.
                presenter.verifyGradesReport(markmasterid, obj.getClassid() + "", obj.getSubjectid() + "", exam_id, obj.getSectionid() + "");
            }
        });
        dialog.show();
    }


    @Override
    public void onVerifiedSuccessfully() {
        btn_ok.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // Closes the verify dialog only on success.
        verifyDialog.dismiss();
        new ClickableOkDialog("Grades has been verified successfully", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    @Override
    public void onVerificationError(String message) {
        // The verify dialog stays open after a failure, so the teacher can press OK again.
        btn_ok.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }
}

/*
 * Builds a homework with attachments on a single screen. On start it asks the presenter for the
 * teacher's class subjects; the user then picks one from a dialog, a due date from
 * DatePickerActivity and files from the system picker, and everything goes to the presenter on
 * send. The presenter answers through the View callbacks: classResponse fills the class list,
 * onErrorResponse shows a load failure, and onSaveError or onSavedSuccessfully close the progress
 * dialog opened on send. The attachment list mlist is shared with the adapter, so each change to
 * it is followed by notifyDataSetChanged and a recount.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.AttachedFilesAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.AttachedFilesObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.UploadedFilesFromServerObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * New homework for one of the teacher's class subjects, with a due date, a text and up to five
 * attached images or PDFs (sent with today's date as the homework date).
 */
public class NewHomeworkCreateActivity extends BaseActivity implements NewHomeworkCreateContractor.View {
    @BindView(R.id.tv_selected_grades)
    TextView tv_selected_grades;
    @BindView(R.id.loading_class_subject)
    ProgressBar loading_class_subject;
    @BindView(R.id.img_down)
    ImageView img_down;
    @BindView(R.id.img_class_subject_load_error)
    ImageView img_class_subject_load_error;
    @BindView(R.id.tv_files_count)
    TextView tv_files_count;
    @BindView(R.id.layout_attachments)
    LinearLayout layout_attachments;
    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_homework_detail)
    EditText et_homework_detail;

    /**
     * Request codes: PICK_FILE and PICK_DATE tell the two onActivityResult cases apart, and
     * STORAGE_PERMISSIONS matches the permission answer to its request.
     */
    private static final int PICK_FILE = 0, PICK_DATE = 2, STORAGE_PERMISSIONS = 400;
    NewHomeworkCreatePresenter presenter;
    AttachedFilesAdapter adapter;
    /**
     * Attached files, passed by reference to the adapter so both see the same list; kept to five
     * entries by openFilePicker and onActivityResult.
     */
    ArrayList<AttachedFilesObject> mlist = new ArrayList<>();
    List<ClassSubjectObject> classes = new ArrayList<>();
    /**
     * Stays null until a class is picked in the dialog; createHomework refuses to send while it is
     * null.
     */
    ClassSubjectObject selected;
    /**
     * Empty until DatePickerActivity returns a date; createHomework treats empty as no date
     * chosen.
     */
    String selected_date = "";

    @Override
    public int myLayout() {
        return R.layout.activity_new_homework_create;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // The presenter gets the application context, not the activity itself.
        presenter = new NewHomeworkCreatePresenter(getActivityContext().getApplicationContext(), this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AttachedFilesAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        // With mlist still empty, this hides the attachment block before any file is picked.
        maintainFilesCount();
        requestClasses();
    }

    /**
     * Shows the spinner and hides both the arrow and the error icon before asking; classResponse
     * or onErrorResponse hides the spinner again.
     */
    private void requestClasses() {
        loading_class_subject.setVisibility(View.VISIBLE);
        img_down.setVisibility(View.GONE);
        img_class_subject_load_error.setVisibility(View.GONE);
        presenter.requestClass();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.layout_grades_assign)
    public void openClassSelector() {
        // With nothing loaded, because the first load failed or is still running, a tap retries
        // the load instead of opening an empty dialog.
        if (classes.isEmpty()) {
            requestClasses();
            return;
        }
        String[] names = new String[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            names[i] = label(classes.get(i));
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle("Select a class")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes names, and names was built in the same order as classes,
                        // so the index maps back to the matching object.
                        selected = classes.get(which);
                        tv_selected_grades.setText(label(selected));
                    }
                }).show();
    }

    private static String label(ClassSubjectObject obj) {
        // For class "5", section "A" and subject "Science" this gives "5 (A) - Science"; with a
        // null section it gives "5 - Science".
        String cls = obj.getSectionname() == null ? obj.getClassname() : obj.getClassname() + " (" + obj.getSectionname() + ")";
        return cls + " - " + obj.getSubjectname();
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker() {
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), PICK_DATE);
    }

    @OnClick(R.id.img_attach)
    public void openFileAttacher() {
        // Only the read permission is checked, but both read and write are requested; the answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS);
        } else {
            openFilePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the one for READ_EXTERNAL_STORAGE, decides. An empty result, as
        // when the request is cancelled, falls through to the explanation dialog.
        if (requestCode == STORAGE_PERMISSIONS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        } else if (requestCode == STORAGE_PERMISSIONS) {
            new OkDialog("You need to provide access to your storage permissions in order to use this feature.", getActivityContext());
        }
    }

    private void openFilePicker() {
        // Blocks the picker once five files are attached; a multi-pick that would go past five is
        // caught again in onActivityResult.
        if (mlist.size() >= 5) {
            new OkDialog("You cannot attach more than 5 files for an assignment.", getActivityContext());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*|application/pdf");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        // A multiple selection comes back as ClipData and a single file as getData;
        // onActivityResult handles both.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(intent, "Select a file"), PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored for both request codes, so the
        // previous date and files stay as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_DATE) {
            // The date sent to the server comes from the "date" extra; the "readable_date" extra
            // is only displayed.
            selected_date = data.getStringExtra("date");
            tv_selected_date.setText(data.getStringExtra("readable_date"));
        } else if (requestCode == PICK_FILE) {
            List<Uri> picked = new ArrayList<>();
            // A single URI is preferred; ClipData is read only when getData is null.
            if (data.getData() != null) {
                picked.add(data.getData());
            } else if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    picked.add(data.getClipData().getItemAt(i).getUri());
                }
            }
            // The pick is all or nothing: with 3 files attached and 3 picked, 3 + 3 = 6 > 5, so
            // none are added and the dialog explains the limit.
            if (mlist.size() + picked.size() > 5) {
                new OkDialog("You cannot attach more than 5 files for an assignment.", getActivityContext());
                return;
            }
            for (Uri uri : picked) {
                mlist.add(new AttachedFilesObject(uri));
            }
            adapter.notifyDataSetChanged();
            maintainFilesCount();
        }
    }

    private void maintainFilesCount() {
        layout_attachments.setVisibility(mlist.isEmpty() ? View.GONE : View.VISIBLE);
        // Two files, for example, give "2 files attached to the assignment."; with none the block
        // is hidden.
        tv_files_count.setText(mlist.size() + " files attached to the assignment.");
    }

    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.img_send)
    public void createHomework() {
        // Checks run in the order class, date, text, and only the first failing one is reported.
        // The text must be non-blank after trimming, but it is sent untrimmed.
        if (selected == null) {
            new OkDialog("Please select a class for the homework.", getActivityContext());
        } else if (selected_date.isEmpty()) {
            new OkDialog("Please select the submission date.", getActivityContext());
        } else if (et_homework_detail.getText().toString().trim().isEmpty()) {
            et_homework_detail.setError("Message for your assignment.");
        } else {
            // The progress dialog stays open until onSaveError or onSavedSuccessfully dismisses
            // it.
            CustomProgressDialog.showDialog("Creating homework..", "Please wait..", getActivityContext());
            // The fourth argument is sent empty, and today's BS date from DateRoundOff is the
            // homework date. The files go as the same list shown on screen.
            presenter.createHomework(selected, selected_date, et_homework_detail.getText().toString(), "",
                    DateRoundOff.getTodayNepaliDate(), mlist);
        }
    }

    @Override
    public void classResponse(List<ClassSubjectObject> response) {
        loading_class_subject.setVisibility(View.GONE);
        img_down.setVisibility(View.VISIBLE);
        // Clearing first means a retried load replaces the list instead of adding duplicates.
        classes.clear();
        classes.addAll(response);
    }

    @Override
    public void onErrorResponse(String msg, int idRes, boolean isretry) {
        loading_class_subject.setVisibility(View.GONE);
        img_class_subject_load_error.setVisibility(View.VISIBLE);
        // The message takes the place of the selected-class text, so a later pick from the dialog
        // overwrites it.
        tv_selected_grades.setText(msg);
    }

    @Override
    public void removeFileFromServer(int pos) {
        // Files on this screen exist only in mlist, so removing one is just a local delete.
        deleteItem(pos);
    }

    @Override
    public void deleteItem(int position) {
        // position must be a current index of mlist; after the removal every row is rebound and
        // the count is updated.
        mlist.remove(position);
        adapter.notifyDataSetChanged();
        maintainFilesCount();
    }

    @Override
    public void onSaveError(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @Override
    public void onSavedSuccessfully(String msg) {
        CustomProgressDialog.dismissDialog();
        // The activity closes only when the user confirms the success dialog.
        new ClickableOkDialog(msg, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onHomeworkCheckStatus(String from, HomeworkSavedObject detail) {
    }

    @Override
    public void onHomeworkCheckStatusWithFiles(String from, HomeworkSavedObject detail, List<UploadedFilesFromServerObject> data) {
    }

    @Override
    public void onHomeworkCheckError(String msg) {
    }
}

/*
 * Loads a homework already saved for one class, subject and date, shows it for editing, and lets
 * the teacher change its due date, text and attachments, then update it or delete it.
 * activityCreated reads the homework object and date from the intent, fills the header, sets up
 * the attachment list and asks the presenter whether the homework exists. The presenter answers
 * through onHomeworkCheckStatus, onHomeworkCheckStatusWithFiles or onHomeworkCheckError; the first
 * two store homeworkSavedObject and refill mlist. mlist is shared with AttachedFilesAdapter, which
 * calls back deleteItem or removeFileFromServer. Server file ids removed by the teacher collect in
 * removeUploadedFilesList and go to the presenter with the update; update and delete both depend
 * on homeworkSavedObject having been loaded first.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateContractor;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreatePresenter;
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
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherViewCreatedHomeworkActivity extends BaseActivity implements NewHomeworkCreateContractor.View {
    @BindView(R.id.tv_subject_class_detail)
    TextView tv_subject_class_detail;
    @BindView(R.id.layout_date_picker)
    RelativeLayout layout_date_picker;
    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;
    @BindView(R.id.et_homework_detail)
    EditText et_homework_detail;
    @BindView(R.id.tv_files_count)
    TextView tv_files_count;
    @BindView(R.id.layout_attachments)
    LinearLayout layout_attachments;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Shares mlist by reference, so every change to mlist is followed by notifyDataSetChanged to
     * keep rows in step.
     */
    AttachedFilesAdapter adapter;
    /**
     * Request codes told apart in onActivityResult.
     */
    public final int PICK_IMAGE = 0, PICK_DATE = 2;
    /**
     * Holds both newly picked local files (built from a Uri) and files already on the server
     * (built from url, file id and extension); openFileAttachModule and the multi-select branch
     * keep it at five items or fewer.
     */
    ArrayList<AttachedFilesObject> mlist = new ArrayList<>();
    /**
     * Ids of server-side files the teacher removed in this session, sent along with the update so
     * the server can drop them.
     */
    List<String> removeUploadedFilesList = new ArrayList<>();
    TeacherHomeworkObject teacherHomeworkObject;
    /**
     * Set only by the two check-status callbacks; deleteHomework and createHomework dereference
     * it, so they rely on the load having succeeded.
     */
    HomeworkSavedObject homeworkSavedObject;
    NewHomeworkCreatePresenter presenter;
    /**
     * Filled with class, section and subject ids in requestData and reused unchanged by the update
     * call.
     */
    ClassSubjectObject classSubjectObject = new ClassSubjectObject();
    String hw_date;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        presenter = new NewHomeworkCreatePresenter(getActivityContext().getApplicationContext(), this);
        // The intent must carry the homework under "obj" and its date under "date";
        // setGradeSubject reads the object straight away.
        teacherHomeworkObject = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        hw_date = getIntent().getStringExtra("date");
        // The adapter must exist before requestData, because the presenter's callbacks call
        // adapter.notifyDataSetChanged.
        setGradeSubject();
        setupRecyclerView();
        requestData();
    }

    public void setGradeSubject() {
        // Example: class "5", section "A", subject "Science" gives "Grade 5(A)" then "Science" on
        // the next line; with no section it gives "Grade 5" then "Science".
        if (teacherHomeworkObject.getSectionname() == null) {
            tv_subject_class_detail.setText("Grade " + teacherHomeworkObject.getClassname() + "\n" +
                    teacherHomeworkObject.getSubjectname() + "");
        } else {
            tv_subject_class_detail.setText("Grade " + teacherHomeworkObject.getClassname() + "(" +
                    teacherHomeworkObject.getSectionname() + ")" + "\n" + teacherHomeworkObject.getSubjectname() + "");
        }
    }

    public void requestData() {
        // Dismissed by whichever of the three check callbacks the presenter invokes.
        CustomProgressDialog.showDialog("Loading data..", "Please wait!", getActivityContext());
        classSubjectObject.setClassid(teacherHomeworkObject.getClassid());
        classSubjectObject.setSectionid(teacherHomeworkObject.getSectionid());
        classSubjectObject.setSubjectid(teacherHomeworkObject.getSubjectid());

        // Looks up the homework for this date and class-subject; the answer arrives asynchronously
        // in the onHomeworkCheck* callbacks.
        presenter.checkHomeworkExistence(hw_date, classSubjectObject);
    }

    public void setupRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new AttachedFilesAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Request code matched in onRequestPermissionsResult to recognise this storage request.
     */
    private static final int STORAGE_PERMISSIONS = 400;

    @OnClick(R.id.img_attach)
    public void openFileAttacher() {
        // Permissions are requested only when both read and write are not granted; if either one
        // is granted, the picker opens directly.
        if (ContextCompat.checkSelfPermission(getActivityContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivityContext(), android.Manifest.permission.
                READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS);
        } else {
            openFileAttachModule();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == STORAGE_PERMISSIONS) {
            // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the order
            // requested; a denial shows a dialog whose OK calls openFileAttacher again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFileAttachModule();
            }
            else {
                requestForStoragePermissions();
            }
        }
    }

    public void openFileAttachModule() {
        // Limit checked against files already listed before opening the picker; a multi-selection
        // is checked again in onActivityResult.
        if (mlist.size() >= 5) {
            new OkDialog("You cannot attach more than 5 files for an assignment.", getActivityContext());
        } else {
            String[] mimeTypes = {"image/*", "application/pdf"};
            Intent intent = new Intent();
            // The type string plus EXTRA_MIME_TYPES restrict the chooser to images and PDFs, and
            // EXTRA_ALLOW_MULTIPLE lets several be picked at once.
            intent.setType("image/*|application/pdf");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(Intent.createChooser(intent, "Select a file"), PICK_IMAGE);
        }
    }

    public void requestForStoragePermissions() {
        new ClickableOkDialog("You need to provide access to your storage permissions in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                openFileAttacher();
            }
        });
    }

    public void maintainFilesCount() {
        // Hides the attachment block when empty; with three items the text reads "3 files attached
        // to the assignment."
        if (mlist.size() == 0) {
            layout_attachments.setVisibility(View.GONE);
        } else {
            layout_attachments.setVisibility(View.VISIBLE);
        }
        tv_files_count.setText(mlist.size() + " files attached to the assignment.");
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker() {
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), PICK_DATE);
    }

    /**
     * selected_date is the raw date passed to the update and readable_selected_date its display
     * form; both are empty until the load or a date pick fills them.
     */
    private String selected_date = "", readable_selected_date = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return other result codes and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PICK_IMAGE:

                    // A single selection comes back in getData and a multiple one in getClipData.
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        mlist.add(new AttachedFilesObject(uri));
                        adapter.notifyDataSetChanged();
                        maintainFilesCount();

                    } else if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        if (count > 5) {
                            new OkDialog("You cannot attach more than 5 files for an assignment.", getActivityContext());
                        } else {
                            // Example: three files listed and three more picked gives 6 > 5, so
                            // the whole selection is rejected and nothing is added.
                            if (mlist.size() + count > 5) {
                                new OkDialog("You cannot attach more than 5 files for an assignment.", getActivityContext());
                            } else {
                                for (int i = 0; i < count; i++) {
                                    Uri mUri = data.getClipData().getItemAt(i).getUri();
                                    Log.d("checker", "onActivityResult: " + mUri.getPath());
                                    mlist.add(new AttachedFilesObject(mUri));
                                }
                                maintainFilesCount();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;

                case PICK_DATE:
                    // Reads the "date" and "readable_date" extras that DatePickerActivity puts in
                    // its result.
                    selected_date = data.getStringExtra("date");
                    readable_selected_date = data.getStringExtra("readable_date");
                    tv_selected_date.setText(readable_selected_date);
                    break;
            }
        }
    }

    @OnClick(R.id.img_delete)
    public void deleteHomework() {
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to delete this homework?", new OnDialogSelect() {
            @Override
            public void onYes() {
                CustomProgressDialog.showDialog("Please wait..", "Deleting homework", getActivityContext());
                // Deletes by the loaded homework's master id; on success the screen closes once
                // the teacher taps OK.
                new SetRequest().get(getApplicationContext()).set(AppController.get(getApplicationContext()).getService().deleteHomework(homeworkSavedObject.getHomeworkmasterid()))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                CustomProgressDialog.dismissDialog();
                                new ClickableOkDialog("Homework has been succesffully deleted.", getActivityContext(), new OkInterface() {
                                    @Override
                                    public void onOK() {
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void OnError(String msg, String body, int responseCode, int errorCode) {
                                CustomProgressDialog.dismissDialog();
                                new OkDialog(msg, getActivityContext());
                            }
                        });

            }

            @Override
            public void onNo() {

            }
        });
    }

    @OnClick(R.id.img_send)
    public void createHomework() {
        // Blank text blocks the update and flags the field instead.
        if (et_homework_detail.getText().toString().length() == 0) {
            et_homework_detail.setError("Message for your assignment.");
        } else {
            CustomProgressDialog.showDialog("Updating homework..", "Please wait..", getActivityContext());
            // Sends the edited date and text, an empty string, the loaded homework's
            // homeworkdatebs, the current list, the loaded object and the removed server ids; the
            // result comes back in onSavedSuccessfully or onSaveError.
            presenter.updateHomework(classSubjectObject, selected_date, et_homework_detail.getText().toString(), "", homeworkSavedObject.getHomeworkdatebs(), mlist, homeworkSavedObject, removeUploadedFilesList);
        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_view_created_homework;
    }

    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }

    @Override
    public void classResponse(List<ClassSubjectObject> list) {

    }

    @Override
    public void onErrorResponse(String error, int code, boolean response) {

    }

    @Override
    public void onSavedSuccessfully(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onSaveError(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error, getActivityContext());
    }

    @Override
    public void deleteItem(int position) {
        // A local file not yet uploaded is simply dropped from the list.
        mlist.remove(position);
        maintainFilesCount();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeFileFromServer(int position) {
        // The file id is read before removal, because removing shifts later items down one
        // position.
        removeUploadedFilesList.add(mlist.get(position).getFileId());
        mlist.remove(position);
        maintainFilesCount();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onHomeworkCheckStatus(String message, HomeworkSavedObject homeworkSavedObject) {
        //Saved homework without attachments
        CustomProgressDialog.dismissDialog();
        this.homeworkSavedObject = homeworkSavedObject;
        fillSavedHomeworkData();
        // Cleared so a repeated load does not duplicate rows.
        mlist.clear();
        adapter.notifyDataSetChanged();
        // Hides the block directly rather than through maintainFilesCount, so tv_files_count keeps
        // its earlier text.
        layout_attachments.setVisibility(View.GONE);
    }

    @Override
    public void onHomeworkCheckStatusWithFiles(String message, HomeworkSavedObject homeworkSavedObject, List<UploadedFilesFromServerObject> filesList) {
        //Saved homework with attachments
        CustomProgressDialog.dismissDialog();
        this.homeworkSavedObject = homeworkSavedObject;
        fillSavedHomeworkData();
        mlist.clear();
        // Each server file becomes a list item carrying its url, file id and extension, which
        // removeFileFromServer later reads back.
        for (int q = 0; q < filesList.size(); q++) {
            mlist.add(new AttachedFilesObject(filesList.get(q).getUrl(), filesList.get(q).getFileid(), filesList.get(q).getFileExtension()));
        }
        maintainFilesCount();
        adapter.notifyDataSetChanged();
    }

    public void fillSavedHomeworkData() {
        selected_date = homeworkSavedObject.getHomeworksubmissiondate();
        // The stored submission date is converted to a readable Nepali form for display;
        // selected_date keeps the raw value for the update.
        readable_selected_date = DateRoundOff.convertToReadableNepali(selected_date);
        tv_selected_date.setText(readable_selected_date);
        et_homework_detail.setText(homeworkSavedObject.getHomeworkdetail());
    }

    @Override
    public void onHomeworkCheckError(String error) {
        //Error loading homework data
        CustomProgressDialog.dismissDialog();
        // Any load failure ends the screen after the teacher taps OK, since nothing can be edited
        // without homeworkSavedObject.
        new ClickableOkDialog("Cannot load homework for this subject, please try again later", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }
}

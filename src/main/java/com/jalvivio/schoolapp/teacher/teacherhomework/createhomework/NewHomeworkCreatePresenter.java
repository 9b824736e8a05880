/*
 * Turns actions on the homework screen into server calls and reports each outcome back through the
 * view interface. Each method builds a call from the app controller's service, hands it to a
 * request runner and answers in that runner's success or error callback, so results reach the view
 * later, through those callbacks. The check, create and update calls read the batch id from shared
 * preferences each time they run. Attachments are resolved from their URIs to local files and sent
 * as indexed multipart parts.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.AttachedFilesObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.UploadedFilesFromServerObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.FileUtilities;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewHomeworkCreatePresenter implements NewHomeworkCreateContractor.Presenter {
    /**
     * Serves as the Android context for requests, preferences and file paths, and as the key for
     * looking up the app controller.
     */
    Context activity;
    NewHomeworkCreateContractor.View view;

    public NewHomeworkCreatePresenter(Context activity, NewHomeworkCreateContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestClass() {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getTeacherSubjectsList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        Log.d("whats", "OnSuccess: "+result);
                        ResponseClass.ClassSelectResponse response = AppController.get(activity).getGson()
                                .fromJson(result.toString(), ResponseClass.ClassSelectResponse.class);

                        // An empty subject list is reported as an error with a default subject
                        // icon and no retry. A failed request instead passes its error code and
                        // allows a retry.
                        if (response.getResponse().size() != 0){
                            view.classResponse(response.getResponse());
                        }else{
                            view.onErrorResponse("No Subjects Found", R.drawable.ic_default_subject, false);
                        }

                    }

                    @Override
                    public void OnError(String errorResponse, String argument, int type, int errorCode) {
                        view.onErrorResponse(errorResponse, errorCode, true);
                    }
                });
    }

    @Override
    public void checkHomeworkExistence(String date, ClassSubjectObject uploadData) {
        // If no batch id is stored, an empty string is sent instead.
        String batchID = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().checkHomeworkList(date, batchID,
                        uploadData.getClassid(), uploadData.getSectionid(), uploadData.getSubjectid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // Any failure while parsing is caught and reported as a check error,
                        // whether it is an empty response list at get(0) or an entry without '#'
                        // or '$'.
                        try{
                            ResponseClass.HomeworkSaveResponse response = AppController.get(activity)
                                    .getGson().fromJson(result.toString(), ResponseClass.HomeworkSaveResponse.class);

                            List<UploadedFilesFromServerObject> serverFiles = new ArrayList<>();
                            // The first record's file field is split at commas. Each entry is
                            // split at '#', and the text after it at '$', quoted because split
                            // takes a regex. For example "a#b$c,d#e$f" yields two objects built
                            // from (a, b, c) and (d, e, f). An empty field yields none.
                            if (response.getResponse().get(0).getFile().length() != 0){
                                String[] uploadedFile = response.getResponse().get(0).getFile().split(",");
                                for(int i=0; i<uploadedFile.length; i++){
                                    String[] file = uploadedFile[i].split("#");
                                    String[] name = file[1].split(Pattern.quote("$"));
                                    serverFiles.add(new UploadedFilesFromServerObject(file[0], name[0], name[1]));
                                }
                            }

                            // The view gets the callback that carries files only when at least one
                            // file was parsed.
                            if (serverFiles.size() != 0){
                                view.onHomeworkCheckStatusWithFiles("edit", response.getResponse().get(0), serverFiles);
                            }else{
                                view.onHomeworkCheckStatus("edit", response.getResponse().get(0));
                            }

                        }catch (Exception e){
                            Log.d("checker", "OnSuccess: "+e.getLocalizedMessage());
                            view.onHomeworkCheckError("Failed, Please try again Later.");
                        }

                    }

                    @Override
                    public void OnError(String errorResponse, String argument, int type, int errorCode) {
                        view.onHomeworkCheckError(errorResponse);
                    }
                });
    }

    @Override
    public void createHomework(ClassSubjectObject uploadData, String date, String detail, String remarks,
                               String title, List<AttachedFilesObject> files) {
        String batchID = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        // Builds one part per attachment, keyed homeworkfiles[0], homeworkfiles[1] and so on, in
        // the same order as the list.
        MultipartBody.Part[] fileList = new MultipartBody.Part[files.size()];
        for(int i=0; i<files.size(); i++){
            File file =new File(FileUtilities.getPath(files.get(i).getImage_uri(), activity));
            File compressedFile;
            try {
                // Each file is compressed first, and the compressed copy is uploaded under its own
                // file name.
                compressedFile = new Compressor(activity)
                        .compressToFile(file);

                RequestBody requestFile =
                        RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                compressedFile
                        );
                String key = "homeworkfiles["+i+"]";
                fileList[i] = MultipartBody.Part.createFormData(key, compressedFile.getName(), requestFile);
            } catch (IOException e) {
                e.printStackTrace();
                view.onSaveError("Failed, Please try again Later.");
                return;
            }

        }


        // The two empty strings fill save parameters that this screen does not supply.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().homeworkSaveNew(title, batchID,
                        uploadData.getClassid(), uploadData.getSectionid(), uploadData.getSubjectid(), "",
                        "", date, detail, remarks, fileList))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        view.onSavedSuccessfully("Homework has been saved successfully.");
                    }

                    @Override
                    public void OnError(String errorResponse, String argument, int type, int errorCode) {
                        view.onSaveError(errorResponse);
                    }
                });

    }

    @Override
    public void updateHomework(ClassSubjectObject uploadData, String date, String detail, String remarks, String title, List<AttachedFilesObject> files, HomeworkSavedObject saved, List<String> removableFiles) {
        // Filtering works on a copy, so the caller's list is not changed.
        List<AttachedFilesObject> temporaryList = new ArrayList<>();
        List<AttachedFilesObject> oneFile = new ArrayList<>();

        temporaryList.addAll(files);

        // Entries with file type 1 are gathered first and removed afterwards, because removing
        // inside this loop would shift indices and skip entries. For example types [1, 0, 1, 0]
        // leave two entries, sent as homeworkfiles[0] and homeworkfiles[1].
        for(int i=0; i<temporaryList.size(); i++){
            if (temporaryList.get(i).getFileType() == 1){
                oneFile.add(temporaryList.get(i));
            }
        }

        for (AttachedFilesObject attachedFilesObject : oneFile) {
            temporaryList.remove(attachedFilesObject);
        }

        String batchID = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");

        MultipartBody.Part[] body = new MultipartBody.Part[temporaryList.size()];
        for(int i=0; i< temporaryList.size(); i++){
            // Unlike the create path, these files are sent as they are, without compression.
            File file = new File(FileUtilities.getPath(temporaryList.get(i).getImage_uri(), activity));

            RequestBody requestFile =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            file
                    );
            String key = "homeworkfiles["+i+"]";
            body[i] = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        }

        List<MultipartBody.Part> file_paths = new ArrayList<>();

        // Each name in removableFiles is sent as a plain form field, removefiles[i], not a file
        // part. An empty list adds no fields.
        for(int i=0; i<removableFiles.size(); i++){
            String key ="removefiles["+i+"]";
            file_paths.add(MultipartBody.Part.createFormData(key, removableFiles.get(i)));
        }

        Log.d("checker", "updateHomework: "+AppController.get(activity).getGson().toJson(file_paths));

        // The saved record's master and detail ids are sent with the class, section and subject
        // ids, and the removal fields come before the new file parts.
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().updateHomework(title, batchID,
                        uploadData.getClassid(), uploadData.getSectionid(), uploadData.getSubjectid(),
                        saved.getHomeworkmasterid(), saved.getHomeworkdetailid(),date, detail, remarks, file_paths, body))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        view.onSavedSuccessfully("Homework has been updated successfully");
                    }

                    @Override
                    public void OnError(String errorResponse, String argument, int type, int errorCode) {
                        view.onSaveError(errorResponse);
                    }
                });

    }
}

/*
 * Turns the notice form values into one savenotice call. By role name, it routes the chosen id
 * collection into either the teachers or the students field, wraps an optional local file as a
 * multipart part, and then either reports success with a fixed message or passes the server's
 * error message on. Each publishNotice call starts its own request.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Publishes a notice with savenotice. The chosen ids go to "teachers" for a Teacher audience and
 * to "students" for a Student or Parent audience; a picked image is sent as the part "image".
 */
public class NoticePublishPresenter implements NoticePublishContractor.Presenter {

    NoticePublishContractor.View view;
    Context context;

    public NoticePublishPresenter(NoticePublishContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void publishNotice(String roleid, String classid, String sectionid, String title, String description,
                              String file, String previousfile, String noticeid, String rolename, String idcollection) {
        // Role names are matched exactly and case-sensitively. Any other audience, such as All,
        // sends both fields empty, so idcollection is not sent. Example: rolename "Parent" sends
        // the ids as students and teachers as "".
        String teachers = "Teacher".equals(rolename) ? idcollection : "";
        String students = "Student".equals(rolename) || "Parent".equals(rolename) ? idcollection : "";
        MultipartBody.Part image = null;
        // file is a local path; null means no new image, and image stays null. previousfile is
        // passed to the request unchanged.
        if (file != null) {
            File picked = new File(file);
            // "image" becomes the form field name and the file's own name the filename; the body
            // is built from the file at that path.
            image = MultipartBody.Part.createFormData("image", picked.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), picked));
        }
        new SetRequest().get(context)
                .set(AppController.get(context).getService().saveNotice(roleid, classid, sectionid, title, description,
                        previousfile, noticeid, teachers, students, rolename, image))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The reply body is not read; every success shows the same message.
                        view.onNoticePublished("Notice has been published.");
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onNoticePublishError(message);
                    }
                });
    }
}

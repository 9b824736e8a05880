/*
 * Fetches the resources attached to a homework by its master id and turns the server's packed file
 * string into HomeworkResourceObject items for the view. The request is built with SetRequest,
 * aimed at the service call from AppController, and started with a callback. On success the JSON
 * is mapped to ResponseClass.ParentHomeworkResponse and only the files of its first entry are
 * parsed. The view is called once per successful response with whatever entries were parsed, even
 * when parsing throws partway.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.objects.HomeworkResourceObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class HomeworkDetailPresenter implements HomeworkDetailContractor.Presenter {
    Context activity;
    HomeworkDetailContractor.View view;
    /**
     * Overwritten by each successful response; holds the raw file string of the last one parsed.
     */
    String allFiles = "";

    public HomeworkDetailPresenter(Context activity, HomeworkDetailContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestHomeworkResources(HomeworkParentObject obj) {
        // Created before the request and captured by the callback, so entries added before an
        // exception still reach the view from the catch block.
        List<HomeworkResourceObject> mlist = new ArrayList<>();
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController
                        .get(activity)
                        .getService()
                        .checkHomeworkListWithMasterId(
                                obj.getHomeworkmasterid()
                        ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        try {
                            // files come as "id#name$type" entries separated by commas
                            ResponseClass.ParentHomeworkResponse res = AppController.get(activity).getGson().fromJson(result.toString(), ResponseClass.ParentHomeworkResponse.class);
                            allFiles = res.getResponse().get(0).getFiles();
                            String [] arr = allFiles.split(",");
                            for (int i = 0; i <arr.length; i++){
                                // For "12#notes.pdf$file" this gives ["12", "notes.pdf$file"],
                                // then ["notes.pdf", "file"], so type is "file", name is
                                // "notes.pdf" and "12" is passed as the third argument. An empty
                                // files string splits into one empty entry, which is skipped and
                                // leaves an empty list.
                                String [] innerStr = arr[i].split("#");
                                if (innerStr.length < 2) continue;
                                // Quoting is needed because split takes a regular expression, and
                                // a bare "$" would only match the end of the string.
                                String [] getNameAndType = innerStr[1].split(Pattern.quote("$"));
                                if (getNameAndType.length < 2) continue;
                                String type = getNameAndType[1];
                                String name = getNameAndType[0];

                                // Image entries get an empty name; every other type keeps the name
                                // from the entry.
                                if (type.compareTo("image") == 0){
                                    mlist.add(new HomeworkResourceObject(type, "", innerStr[0]));
                                }else{
                                    mlist.add(new HomeworkResourceObject(type, name, innerStr[0]));
                                }
                            }
                            // Any entry lacking "#" or "$" is skipped above, so the view still
                            // receives the valid entries.
                            view.onHomeworksResponse(mlist);

                        } catch (Exception e) {
                            Log.d("Error", "OnError: " +e.getLocalizedMessage());
                            view.onHomeworksResponse(mlist);
                        }
                    }

                    @Override
                    public void OnError(String error, String message, int error_code, int server_code) {

                    }
                });
    }
}

/*
 * Requests the summary for one date, deserialises it into ManagementHomeworkResponse and flattens
 * it into a display list, in which a header row comes before each run of items that share a class
 * and section. A missing or empty list and a failed request both go to onHomeworkError with reload
 * enabled; otherwise onHomeworksResponse receives the combined list.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the homework check summary of a date (homeworkchecksummary) and puts a header row before
 * each class-section's subjects.
 */
public class ManagementHomeworkPresenter implements ManagementHomeworkContractor.Presenter {

    ManagementHomeworkContractor.View view;
    Context context;

    public ManagementHomeworkPresenter(ManagementHomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String date) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().homeworkCheckSummary(date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ManagementHomeworkResponse summary = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ManagementHomeworkResponse.class);
                        // A missing or empty list is reported as a "no homework" state with the
                        // homework icon, not as a request failure.
                        if (summary.getResponse() == null || summary.getResponse().size() == 0) {
                            view.onHomeworkError("No homework was given on this date.", R.drawable.ic_homework, true);
                            return;
                        }
                        List<ManagementHomeworkObject> rows = new ArrayList<>();
                        // Holds the class-section key of the previous item; starting at null means
                        // the first item opens a header.
                        String current = null;
                        for (ManagementHomeworkObject hw : summary.getResponse()) {
                            // Grouping follows consecutive runs only. Keys 4-2, 4-2, 5-1 give
                            // header, item, item, header, item; keys 4-2, 5-1, 4-2 give three
                            // headers.
                            String key = hw.getClassid() + "-" + hw.getSectionid();
                            if (!key.equals(current)) {
                                current = key;
                                String section = hw.getSectionname();
                                // The header text is the class name, followed by " (A)" when the
                                // section name is "A"; a null or empty section name leaves just
                                // the class name.
                                rows.add(new ManagementHomeworkObject(hw.getClassname()
                                        + (section == null || section.length() == 0 ? "" : " (" + section + ")")));
                            }
                            rows.add(hw);
                        }
                        view.onHomeworksResponse(rows);
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        // The error message and icon come from the request layer, and reload stays
                        // enabled so the same date can be requested again.
                        view.onHomeworkError(message, imageRes, true);
                    }
                });
    }
}

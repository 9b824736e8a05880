/*
 * Supplies the view with a default start and end date without any request. requestData accepts any
 * start and end pair, adds the staff id saved in preferences and calls getMyAttendanceRecord. It
 * then passes the parsed records, or an icon and message, back through the view.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Loads the logged-in staff member's own attendance between two BS dates; the first interval is
 * this month up to today.
 */
public class SelfAttendancePresenter implements SelfAttendanceContractor.Presenter {
    SelfAttendanceContractor.View view;
    Context context;

    public SelfAttendancePresenter(SelfAttendanceContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestInitialInterval() {
        // Answers synchronously through onInitialDateResponse. The start is the getThiMonth value
        // with "-01" appended, and the end is today's Nepali date from DateRoundOff.
        view.onInitialDateResponse(DateRoundOff.getThiMonth() + "-01", DateRoundOff.getTodayNepaliDate());
    }

    @Override
    public void requestData(String startDate, String endDate) {
        // Read on every call, so a staff id changed in preferences is used on the next request; a
        // missing key gives the default passed here.
        String staffId = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, "");
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getMyAttendanceRecord(startDate, endDate, staffId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.SelfAttendanceResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.SelfAttendanceResponse.class);
                        // A null list and an empty list both show the fixed self-attendance
                        // message and icon. Request failures keep the message and icon from
                        // OnError instead.
                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            view.onResponseSuccess(response.getResponse());
                        } else {
                            view.onErrorResponse(R.drawable.ic_self_attendance, "No attendance found for these dates.");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // This view takes the icon first and the message second, the reverse of
                        // the order OnError receives them.
                        view.onErrorResponse(imageRes, message);
                    }
                });
    }
}

/*
 * Drives the check-in and check-out screen for the logged-in staff, whose id is read from shared
 * preferences on each request. requestCurrentStatus loads today's record, stores its id in
 * staffAttendanceId, and tells the view whether check-in and check-out times exist.
 * saveStaffAttendance sends that stored id with the given mode, and on success calls
 * requestCurrentStatus again, so the id and the flags on screen follow each save. The status
 * should therefore be loaded before a check-out is saved, or the save goes out with "".
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads today's check-in record of the logged-in staff (attendancedata) and saves a check-in or
 * check-out (savestaffattendance), after which the status is read again.
 */
public class StaffCheckInCheckoutPresenter implements StaffCheckinCheckoutContractor.Presenter {
    StaffCheckinCheckoutContractor.View view;
    Context context;
    /** Id of today's record once it exists; "" before the first check-in. */
    String staffAttendanceId = "";

    public StaffCheckInCheckoutPresenter(StaffCheckinCheckoutContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Read on every call rather than cached, so a staff id changed in preferences applies to the
     * next request.
     */
    private String staffId() {
        return SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, "");
    }

    @Override
    public void getCurrentTime() {
        // "hh" is the 12-hour clock and "aaa" the AM/PM marker, fixed to English by Locale.US. For
        // example, 14:05:09 is shown as "02:05:09 PM".
        view.onTimeResponse(new SimpleDateFormat("hh:mm:ss aaa", Locale.US).format(new Date()));
    }

    @Override
    public void requestCurrentStatus() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().requestAttendanceData(staffId()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.CheckInCheckOutResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.CheckInCheckOutResponse.class);
                        // No record yet today: the reply is null and the screen shows "not checked in".
                        CheckInCheckOutObject today = response.getResponse() == null ? new CheckInCheckOutObject() : response.getResponse();
                        // A new CheckInCheckOutObject has every field null. With no record, this
                        // gives staffAttendanceId "", and the view gets false for both flags.
                        staffAttendanceId = today.getStaffattendanceid() == null ? "" : today.getStaffattendanceid();
                        // The flags come only from whether each time is non-null; the time text
                        // itself is passed through inside the object.
                        view.onCheckInCheckoutResponse(today.getCheckintime() != null, today.getCheckouttime() != null, today);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onErrorResponse(message);
                    }
                });
    }

    @Override
    public void saveStaffAttendance(String mode) {
        // staffAttendanceId is whatever the last status read left, or "" before any record exists
        // today.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().saveStaffAttendance(staffAttendanceId, mode, staffId()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The save reply itself is not read; the follow-up read refreshes both the
                        // screen and staffAttendanceId.
                        requestCurrentStatus();
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onErrorResponse(message);
                    }
                });
    }
}

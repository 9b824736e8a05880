/*
 * Supplies the staff report screen with its default date range and its attendance data.
 * initializeDefaultDates turns today's date into the first day of the month plus that month's day
 * count and returns them through onInitialDateResponse. requestData sends both values to the
 * attendance summary service, parses the JSON with the app's Gson, and calls back onDataResponse
 * for a non-empty list or onErrorResponse otherwise. The presenter keeps no result state between
 * calls; each response goes straight to the view.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DateConverter;

public class StaffAttendanceReportListPresenter implements StaffAttendanceReportListContractor.Presenter {
    Context activity;
    StaffAttendanceReportListContractor.View view;

    String new_filename;

    public StaffAttendanceReportListPresenter(Context activity, StaffAttendanceReportListContractor.View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void initializeDefaultDates() {
        DateConverter dateConverter = new DateConverter();

        // The date string is split on "-" and used as year and month, so it must start with
        // numeric year and month parts.
        String todaynepalidate  = DateRoundOff.getTodayNepaliDate();

        String[] datearr = todaynepalidate.split("-");

        int totaldays = dateConverter.noOfDaysInMonth(Integer.parseInt(datearr[0]), Integer.parseInt(datearr[1]));

        // The month part is copied unchanged. If today is "2079-04-15" and that month has 31 days,
        // start is "2079-04-01" and end is "31".
        String startDate = datearr[0] + "-" + datearr[1] + "-" + "01";
        // The end value is a day count, not a date, and it is sent to the service in this form.
        String endDate = String.valueOf(totaldays);

        Log.d("totaldays", "initializeDefaultDates: " + Integer.parseInt(datearr[0]));

        // Calls back synchronously, before this method returns, so the view starts its first fetch
        // inside this call.
        view.onInitialDateResponse(startDate, endDate);
    }


    @Override
    public void requestData(String startDate, String endDate) {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().allattendancesummary(startDate, endDate))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.StaffAttendanceReportResponse staffAttendanceReportResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.StaffAttendanceReportResponse.class);
                        // A successful reply with an empty list is treated as an error and shown
                        // with a fixed message and icon.
                        if (staffAttendanceReportResponse.getResponse().size() >0)
                            view.onDataResponse(staffAttendanceReportResponse.getResponse());
                        else
                            view.onErrorResponse("Attendance records not found", R.drawable.ic_self_attendance);
                    }

                    @Override
                    public void OnError(String msg, String error_msg, int code, int imageDrawable) {
                        // Only the first message and the drawable go to the view; error_msg and
                        // code are passed in but not forwarded.
                        view.onErrorResponse(msg, imageDrawable);
                    }
                });
    }



}

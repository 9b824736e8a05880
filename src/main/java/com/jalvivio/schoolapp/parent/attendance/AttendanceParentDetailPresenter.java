/*
 * Builds a calendar grid for one month and marks the days on which the server reports the
 * student's attendance. requestData first lays out the month locally through initialDateList. It
 * then reads the student's batch, class, section and id from shared preferences and requests the
 * attendance summary for that year-month. On success the JSON is parsed with Gson, and
 * checkattendance flags each grid cell whose date text equals a returned attendance date. The view
 * then receives the grid through setCalendar, followed by the status list and the first summary
 * entry through onDataResponse. A parse failure and a request error both end in
 * view.onErrorResponse.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.parent.attendance.object.AttendanceDetailResponse;
import com.jalvivio.schoolapp.parent.attendance.object.TodayStatusObject;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class AttendanceParentDetailPresenter implements AttendanceParentDetailContractor.Presenter {

    Context activity;
    AttendanceParentDetailContractor.View view;
    List<AttendanceObject> attendanceObjects;


    public AttendanceParentDetailPresenter(Context activity, AttendanceParentDetailContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(String yearmonth) {
        // initialDateList appends to this list and returns it; the cells are then copied into
        // final_list, which the callback below captures and marks in place.
        ArrayList<AttendanceObject> list = new ArrayList();
        List<AttendanceObject> final_list = new ArrayList<>();
        final_list.addAll(initialDateList(list, yearmonth));


        // A missing key yields an empty string, and the request is still sent with it.
        String batchId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentBatchid, "");
        String classId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentCLassID, "");
        String sectionId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentSectionId, "");
        String studentId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.StudentId, "");


        // The callback runs after the response arrives, so final_list already holds the full grid
        // by then.
        new SetRequest().get(activity).set(AppController.get(activity).getService().getAttendanceStudentSummary(batchId, classId, sectionId, yearmonth, "", studentId)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                try{


                    // Any failure here is logged: bad JSON, a failed cast, or an empty
                    // getMlist() (get(0) throws). In that case onErrorResponse reaches the
                    // view instead of onDataResponse.
                    ResponseClass.AttendanceParentDetailResponse attendanceParentDetailResponse=AppController.get(activity).getGson().fromJson(object.toString(),ResponseClass.AttendanceParentDetailResponse.class);
                    // setCalendar runs before onDataResponse, so the marked grid reaches the view
                    // before the summary does; getResponse is cast to AttendanceDetailResponse
                    // both times.
                    view.setCalendar(checkattendance(((AttendanceDetailResponse) attendanceParentDetailResponse.getResponse()).getTodaystatus()));
                    view.onDataResponse(((AttendanceDetailResponse) attendanceParentDetailResponse.getResponse()).getTodaystatus(),(ThisMonthSummaryObject) ((AttendanceDetailResponse) attendanceParentDetailResponse.getResponse()).getMlist().get(0));
                }
                catch(Exception e){
                    Log.d("checker", "OnSuccess: "+e.getMessage());
                    view.onErrorResponse("Unable to load attendance");
                }
            }

            // Compares every returned status against every cell, so the cost is the product of the
            // two list sizes. It returns the same final_list it marks. A date returned twice just
            // sets the flag to true again.
            private List<AttendanceObject> checkattendance(List<TodayStatusObject> todayStatusObjects) {
                for (int i = 0; i < todayStatusObjects.size(); i++) {

                    for (int j = 0; j < final_list.size(); j++) {

                        Log.d("iamchecking", "checkattendance: "+todayStatusObjects.get(i).getAttendancedatebs() + "\n" + final_list.get(j).getDate());
                        // Matches only on identical text, so the server's date must have exactly
                        // the year-month-day form that initialDateList builds.
                        if ((todayStatusObjects.get(i).getAttendancedatebs()).compareTo(final_list.get(j).getDate()) == 0) {
                            final_list.get(j).setHasAttendance(true);
                        }

                    }
                }

                return final_list;
            }

            @Override
            public void OnError(String message, String error, int statusCode, int errorCode) {
                view.onErrorResponse(message);
            }
        });



    }
    /**
     * Splits yearmonth on "-" and reads the first two parts as year and month. Input with fewer
     * parts, or parts that are not numbers, throws before any cell is built. The code treats
     * getWeekDay's result as a 1-based column, so it adds that many minus one blank cells before
     * day 1. Example: if the first day falls in column 3, two blank cells come first and day 1
     * takes column 3. The result is appended to the list that is passed in, and that same list is
     * returned.
     */
    private List<AttendanceObject> initialDateList(List<AttendanceObject> list,String yearmonth){

        String[] newyearmonth=yearmonth.split("-");
        Integer year=Integer.valueOf(newyearmonth[0]);
        Integer month=Integer.valueOf(newyearmonth[1]);
        DateConverter dateConverter = new DateConverter();
        int numberOfDays = dateConverter.noOfDaysInMonth(year,month);
        int counter = dateConverter.getWeekDay(year,month,1);

        for(int i = 0; i<counter-1;i++){
            list.add(new AttendanceObject(0));
        }

        String dateYearMonth;

        for(int i = 1; i<=numberOfDays;i++){
            dateYearMonth=year +"-"+ DateRoundOff.sendFormattedNumber(month) +"-"+DateRoundOff.sendFormattedNumber(i);
            // counter walks the week columns. With a start of 3, days 1 to 5 get columns 3 to 7
            // and counter reaches 8. Day 6 then resets it to 1, so every cell gets a column from 1
            // to 7.
            if(counter<=7){
                list.add(new AttendanceObject(counter,i,1,false,null,dateYearMonth));
            }
            else{
                counter=1;
                list.add(new AttendanceObject(counter,i,1,false,null,dateYearMonth));

            }
            counter++;
        }

        return list;
    }
}

/*
 * Builds a month calendar of attendance cells for one staff member and fills it with records from
 * the server. requestAttendanceData reads the year and month from the selected date, then lays out
 * leading blank cells and one cell per day with its weekday. networkRequestOfAttendance then
 * fetches that staff member's records for the whole month. On success, processData attaches each
 * record to the cell whose date string matches and hands the grid to the view, and
 * calculateChartValues reports present, absent, total and percentage figures. An empty result or a
 * failed call goes to view.onErrorResponse instead.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class StaffIndividualAttendanceReportPresenter implements StaffIndividualAttendanceReportContractor.Presenter {
    /**
     * Receives every result of this presenter; the context is used to reach the network service
     * and Gson.
     */
    StaffIndividualAttendanceReportContractor.View view;
    Context activity;


    List<String> date;


    public StaffIndividualAttendanceReportPresenter(StaffIndividualAttendanceReportContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;

    }


    @Override
    public void requestAttendanceData(String selectedDate, String staff_id) {

        // Only the first two dash-separated parts are read, so "2020-05-14" asks for year 2020,
        // month 5; a string with fewer than two parts throws here.
        String[] str = selectedDate.split("-");
        Integer year = Integer.valueOf(str[0]);
        Integer month = Integer.valueOf(str[1]);


        DateConverter dateConverter = new DateConverter();
        int days = dateConverter.noOfDaysInMonth(year, month);
        // Weekday of day 1 of the month, numbered 1 to 7, which the blank-cell count and the wrap
        // below both assume.
        int weekDay = dateConverter.getWeekDay(year, month, 1);

        List<AttendanceObject> datelist = new ArrayList<>();

        // placeholder cells before the first day of the month
        for (int i = 0; i < weekDay - 1; i++) {
            // A first weekday of 4 gives three blank cells, so day 1 lands in the fourth column.
            AttendanceObject attendanceObject = new AttendanceObject(0);
            datelist.add(attendanceObject);
        }


        // The weekday advances once per day and wraps from 8 back to 1; for a month starting on
        // weekday 6, day 1 gets 6, day 2 gets 7 and day 3 gets 1.
        for (int i = 1; i <= days; i++) {
            // This string must be formatted exactly like the records' attendance dates, because
            // processData pairs cells with records by string equality.
            String date = year + "-" + DateRoundOff.sendFormattedNumber(month) + "-" + DateRoundOff.sendFormattedNumber(i);

            if (weekDay <= 7) {
                AttendanceObject attendanceObject = new AttendanceObject(weekDay, i, 1, false, null, date);
                datelist.add(attendanceObject);
            } else {
                weekDay = 1;
                AttendanceObject attendanceObject = new AttendanceObject(weekDay, i, 1, false, null, date);
                datelist.add(attendanceObject);
            }
            weekDay++;

        }

        // The same cell objects are passed on so that the response callback fills them in place.
        networkRequestOfAttendance(year, month, datelist, staff_id);




    }

    private void networkRequestOfAttendance(Integer year, Integer month, List<AttendanceObject> datelist, String staff_id) {

        String startdate = year + "-" + DateRoundOff.sendFormattedNumber(month) + "-01";
        // The range runs from day 01 to the date of the last cell, which the day loop made the
        // month's final day.
        String endDate = datelist.get(datelist.size() - 1).getDate();
        SetRequest setRequest = new SetRequest();

        setRequest.get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().getMyAttendanceRecord(startdate, endDate, staff_id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {

                        ResponseClass.SelfAttendanceResponse myResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.SelfAttendanceResponse.class);

                        // An empty list is shown as an error rather than an empty calendar, and
                        // this check also keeps calculateChartValues from dividing by zero.
                        if (myResponse.getResponse().size() > 0) {
                            processData(datelist, myResponse.getResponse());

                            //CHART DATA...............
                            calculateChartValues(myResponse.getResponse());

                        } else {
                            view.onErrorResponse("Attendance not Available", R.drawable.ic_self_attendance);
                        }


                    }


                    @Override
                    public void OnError(String s, String s1, int i2, int i) {


                        // Only the first text and the last integer reach the view; the other two
                        // values are dropped.
                        view.onErrorResponse(s, i);
                    }
                });


    }

    private void calculateChartValues(List<SelfAttendanceObject> response) {

        // Each returned record counts as one day, and a record with a check-in time counts as
        // present; 20 records with 15 check-ins give 15 present, 5 absent, 20 total and 75
        // percent.
        float totalDays = response.size();
        float totalPresent = 0;
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getCheckintime() != null)
                totalPresent++;

        }


        view.onChartDataValues(totalPresent, totalDays - totalPresent, totalDays, (totalPresent / totalDays) * 100);
    }


    private void processData(List<AttendanceObject> datelist, List<SelfAttendanceObject> response) {

        // Compares every cell with every record; when several records share a date, the last one
        // wins, and unmatched cells keep their default state.
        for (int i = 0; i < datelist.size(); i++) {
            for (int j = 0; j < response.size(); j++) {


                if (datelist.get(i).getDate().equals(response.get(j).getAttendancedatebs())) {

                    datelist.get(i).setHasAttendance(true);
                    datelist.get(i).setSelfAttendanceObject(response.get(j));
                }

            }


        }

        // The list handed over still starts with the leading blank cells.
        view.onAttendanceDateResponse(datelist);

    }


}

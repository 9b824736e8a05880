/*
 * Builds a demo month calendar for the teacher attendance screen and pushes fixed chart figures
 * and the day list to the view. requestDemoAttendanceData parses a "year-month" string and asks
 * DateConverter for the month length and the weekday of day 1. It then fills a list with blank
 * padding cells followed by one cell per day. Next it calls networkRequestOfAttendance, which ends
 * in calculateChartValues sending the chart numbers. Only after that does processData hand the
 * list to the view, so the view receives chart values before dates.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DemoTeacherAttendancePresenter     implements     DemoTeacherAttendanceContractor.Presenter{

    DemoTeacherAttendanceContractor.View view;
    Context activity;

    public DemoTeacherAttendancePresenter(DemoTeacherAttendanceContractor.View view,Context activity)
    {
        this.view = view;
        this.activity = activity;
    }

    public void requestDemoAttendanceData(String attendance_month)
    {
        // Expects "year-month" with numeric parts; a missing part throws
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
        String[] parts = attendance_month.split("-");
        Integer selectedYear = Integer.valueOf(parts[0]);
        Integer selectedMonth = Integer.valueOf(parts[1]);

        DateConverter dateConverter = new DateConverter();
        int totalMonthDays = dateConverter.noOfDaysInMonth(selectedYear,selectedMonth);
        int dayOfWeek = dateConverter.getWeekDay(selectedYear,selectedMonth,1);
        List<DemoTeacherAttendanceObject> demoTeacherAttendanceDate = new ArrayList<>();
        // blank cells before the first day of the month
        for(int j=0;j <dayOfWeek -1;j++)
        {
            demoTeacherAttendanceDate.add(new DemoTeacherAttendanceObject(0));
        }
        for(int i = 1;i<=totalMonthDays;i++)
        {
            // Each day gets a year-month-day id built with DateRoundOff formatting, stored with
            // its weekday, its day number, the constant 1 and false.
            String uniqueIdForDate = selectedYear+"-"+ DateRoundOff.sendFormattedNumber(selectedMonth)+"-"+DateRoundOff.sendFormattedNumber(i);
            // Weekdays run 1 to 7. For a month whose first weekday is 3, two blanks are added,
            // days 1 to 5 take weekdays 3 to 7, and day 6 wraps back to 1.
            if(dayOfWeek<=7)
            {
                demoTeacherAttendanceDate.add(new DemoTeacherAttendanceObject(dayOfWeek, i, 1,false,uniqueIdForDate));
            }
            else
            {
                dayOfWeek = 1;
                demoTeacherAttendanceDate.add(new DemoTeacherAttendanceObject(dayOfWeek, i, 1,false,uniqueIdForDate));
            }
            dayOfWeek = dayOfWeek+1;
        }

        networkRequestOfAttendance(selectedYear,selectedMonth,demoTeacherAttendanceDate);
        processData(demoTeacherAttendanceDate);
    }

    public void networkRequestOfAttendance(Integer y, Integer m,List<DemoTeacherAttendanceObject> attendanceObjects)
    {
        String start_date = y+"-"+ DateRoundOff.sendFormattedNumber(m) +"-01";
        String end_date = y+"-"+ DateRoundOff.sendFormattedNumber(m)+"-"+attendanceObjects.size();

        DateConverter dateConverter = new DateConverter();
        dateConverter.getNepaliDate(2020,2,18);

        Log.d("check","networkRequestOfAttendance: "+dateConverter);
        calculateChartValues();
    }
    public void calculateChartValues()  {

        float notTakenChart = 20.0f;
        float absentChart = 2.0f;
        float presentChart = 22.0f;
        float totalChart = 80.0f;
        // The percentage is present times 100 over total: 22 * 100 / 80 = 27.5.
        view.onChartDataValues(presentChart,absentChart,totalChart,presentChart*100/totalChart);

    }
    private void processData(List<DemoTeacherAttendanceObject> dateList)
    {
        Log.d("suchan","date list "+dateList.size() +" response size ");

        int max = (dateList.size())-1;
        Random rand = new Random();

        rand.nextInt(max);
        rand.nextInt(max);
        rand.nextInt(max);

        for(int j=0;j<dateList.size();j++)
        {
        }

        view.onAttendanceDateResponse(dateList);
    }

}

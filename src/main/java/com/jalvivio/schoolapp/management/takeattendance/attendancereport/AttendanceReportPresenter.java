/*
 * Supplies the report screen's tabs and default month and writes the staff attendance CSV. Tabs
 * and dates are built synchronously and returned through the View straight away. exportData runs
 * exportProcess on an AsyncTask worker and keeps the resulting path in new_filename, with null
 * marking failure. onPostExecute reports success on the main thread, while a failure is reported
 * from the worker itself.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.ExportAttendanceFragment;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.StaffAttendanceReportListFragment;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.hornet.dateconverter.DateConverter;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AttendanceReportPresenter implements AttendanceReportContractor.Presenter {
    AttendanceReportContractor.View view;
    Activity activity;
    /**
     * Written in doInBackground and read in onPostExecute; shared by every export this presenter
     * starts.
     */
    String new_filename;


    public AttendanceReportPresenter(AttendanceReportContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        // This order sets the pager indexes the activity depends on: the list at 0 and exported
        // files at 1.
        List<TablandingObject> tabObjects = new ArrayList<>();
        tabObjects.add(new TablandingObject(
                "list",
                new StaffAttendanceReportListFragment()));
        tabObjects.add(new TablandingObject(
                "Exported Files",
                new ExportAttendanceFragment()));
        view.tabMenuResponse(tabObjects);
    }




    @Override
    public void initializeDefaultDates() {
         int totaldaysofmonth;
        String startdate;
        DateConverter converter = new DateConverter();
        String nepaliDate = DateRoundOff.getTodayNepaliDate();
        String arr[] = nepaliDate.split("-");
        totaldaysofmonth = converter.noOfDaysInMonth(Integer.parseInt(arr[0]),Integer.parseInt(arr[1]));
        // The start is always day 01 of today's month: the year, month and day parts become
        // year-month-01.
        startdate  = arr[0]+"-"+arr[1]+"-"+"01";
        Log.d("totaldays","initializeDefaultDates: "+Integer.parseInt(arr[0]));
        // The second argument is the day count, such as 30, rather than a date; the activity
        // stores it as CurrentEndDate.
        view.onInitialDateResponse(startdate,String.valueOf(totaldaysofmonth));
    }


    @Override
    public  void exportData(String startdate, String enddate,List<StaffAttendanceReportObject> mlist){

        new AsyncTask(){
        @Override
        protected Object doInBackground(Object[] objects) {
            try {

                new_filename = exportProcess(startdate,enddate,mlist);

            } catch (Exception e) {
                new_filename = null;
                Log.d("checker", "doInBackground: "+e.getLocalizedMessage());
                // Reported from the worker thread; new_filename is already null, so onPostExecute
                // stays silent.
                view.onExportError("We are unable to export the data.\nPlease try again.");

            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // a failed export has already been reported through onExportError
            if (new_filename != null) {
                view.onExportSuccess(new_filename);
            }

        }
    }.execute();


    }


    /**
     * Writes a title row with the month label, a header row, then one row per staff object in list
     * order. The file path depends only on the start date's year and month, and FileWriter
     * truncates any existing file, so exporting the same month again replaces it.
     */
    public String exportProcess(String startdate, String enddate,List<StaffAttendanceReportObject> mlist) throws IOException {
        String csv = getFilename(startdate, enddate);
        CSVWriter writer = new CSVWriter(new FileWriter(csv));
        List<String[]> data = new ArrayList<String[]>();
        String[] yearmonthvalues = startdate.split("-");

        String yearmonth=DateRoundOff.getNepaliMonthName(Integer.parseInt(yearmonthvalues[1]))+", "+yearmonthvalues[0];
        data.add(new String[]{"Report for Attendance of ", yearmonth});
        data.add(new String[]{"Staff Name", "Present Days", "Absent Days", "Leave Days"});
        for(int i=0;i<mlist.size();i++){
            data.add(new String[]{mlist.get(i).getProfilename(), mlist.get(i).getTotalpresentdays(), mlist.get(i).getTotalabsentdays(), mlist.get(i).getTotalleavedays()});
        }

        writer.writeAll(data);
        writer.close();
        return csv;
    }
    /**
     * Makes sure a "Smart School" directory exists in external storage and builds a path inside
     * it; for example, a month part of "05" gives the name of month 5, a comma, the year, then "
     * Attendance.csv".
     */
    private String getFilename(String startdate, String enddate) {
        File rootLocation = new File(Environment.getExternalStorageDirectory(),"Smart School");
        if (!rootLocation.exists()) {
            rootLocation.mkdir();
        }

        String exportLocation = rootLocation.getAbsolutePath();
        String[] yearmonthvalues = startdate.split("-");
        String yearmonth= DateRoundOff.getNepaliMonthName(Integer.valueOf(yearmonthvalues[1]))+", "+yearmonthvalues[0];

        return exportLocation+"/"+yearmonth+" Attendance.csv";
    }


}

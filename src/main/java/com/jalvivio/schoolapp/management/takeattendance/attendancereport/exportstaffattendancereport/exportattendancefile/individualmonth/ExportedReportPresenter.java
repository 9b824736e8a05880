/*
 * Reads one exported CSV report from the "Smart School" folder and turns it into rows for the
 * report screen. The string file_pos is parsed as an index into the folder listing. Each line is
 * then read in order: the first becomes a heading row, the second a table-header marker and every
 * later line a staff record. The rows collected so far are handed to the view once reading stops,
 * whether it ended normally or by an exception.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class ExportedReportPresenter implements ExportedReportContractor.Presenter {

    ExportedReportContractor.View view;
    Activity activity;
    List<ExportedFileObject> itemList = new ArrayList<>();

    StaffAttendanceReportObject staffAttendanceReportObject;
    ExportedFileObject exportedFileObject;

    String line = "",name,present,absent,leave,heading;
    String splitter = ",";
    /**
     * Counts lines as they are read, starting at 1, and decides which kind of row each line
     * becomes.
     */
    int value = 1;

    public ExportedReportPresenter(ExportedReportContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestAttendanceList(String file_pos) {
        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString() + "/Smart School";

        File file = new File(extStorageDirectory).listFiles()[Integer.parseInt(file_pos)].getAbsoluteFile();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            // line 1 is the report heading, line 2 the table header, the rest are staff rows
            while((line = br.readLine()) != null)
            {
                Log.d("checking", "requestAttendanceList: "+line);
                if (value == 1)
                {
                    String[] country = line.split(splitter);
                    // Quotes are stripped and the first three fields are joined; for example
                    // "Report","Month","Year" becomes Report, a line break, then Month,Year. A
                    // line with fewer than three fields throws and ends reading.
                    heading = country[0].replaceAll("\"","") +"\n"+ country[1].replaceAll("\"","") +","+ country[2].replaceAll("\"","");
                    itemList.add(new ExportedFileObject(0,heading));

                }else if (value ==2){
                    itemList.add(new ExportedFileObject(1));

                }else if (value > 2){

                    // A plain comma split: for example "Name1","20","2","1" gives name Name1,
                    // present 20, absent 2 and leave 1. Fields after the fourth are ignored, and
                    // fewer than four throw and end reading.
                    String[] country = line.split(splitter);
                    name = country[0].replaceAll("\"","");
                    present = country[1].replaceAll("\"","");
                    absent = country[2].replaceAll("\"","");
                    leave = country[3].replaceAll("\"","");
                    staffAttendanceReportObject = new StaffAttendanceReportObject(name,present,absent,leave);

                    exportedFileObject = new ExportedFileObject(2,staffAttendanceReportObject);
                    itemList.add(exportedFileObject);
                }

                Log.d("thevalue", "requestAttendanceList: "+value);

                value++;
            }
        } catch (Exception e) {
            Log.d("okay", "activityCreated: "+e.getLocalizedMessage());
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception e) {
                    Log.d("okay", "activityCreated: "+e.getLocalizedMessage());
                }
            }
        }
        // Called after the try block, so the view also receives the partial list when opening or
        // reading the file fails.
        view.getAttendanceList(itemList);
    }
}

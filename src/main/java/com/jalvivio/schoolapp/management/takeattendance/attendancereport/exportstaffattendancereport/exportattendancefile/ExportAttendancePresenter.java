/*
 * Lists the files in the "Smart School" folder on external storage and deletes chosen ones by
 * name. requestData rebuilds a shared list of row objects, one per file, each with its
 * last-modified time formatted. It hands that list to the view, or reports no files when the
 * folder is new, cannot be read or is empty. deleteData matches the given entries against the
 * folder's current contents by exact file name and removes each match, without calling back to the
 * view.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ExportAttendancePresenter implements ExportAttendanceContractor.Presenter {

    /**
     * Reused across calls and cleared at the start of each requestData, so the view receives the
     * same list instance every time.
     */
    List<ExportAttendanceObject> objectList = new ArrayList<>();
    ExportAttendanceContractor.View view;
    Context activity;
    String udatedDate, filename;

    public ExportAttendancePresenter(Context context, ExportAttendanceContractor.View view) {
        this.activity = context;
        this.view = view;
    }

    @Override
    public void requestData() {
        objectList.clear();
        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString() + "/Smart School";
        File file = new File(extStorageDirectory);

        File[] fileSet;
        // A missing folder is created and left with an empty list, which falls through to the
        // no-files callback below.
        if(!file.exists()){
            file.mkdirs();
        }else {
            fileSet = file.listFiles();
            // listFiles returns null when the directory cannot be read, so report no files and
            // stop here.
            if (fileSet == null) {
                view.onNoFilesFound("Files Not Found", "Message Title");
                return;
            } else {
                for (int i = 0; i < fileSet.length; i++) {
                    Timestamp timestamp = new Timestamp(fileSet[i].lastModified());
                    Date date = new Date(timestamp.getTime());
                    // "HH" is the 24-hour clock, so 14:05:00 and 02:05:00
                    // show as distinct times.
                    udatedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                    filename = fileSet[i].getName();
                    // Each row gets view type 2 and starts unselected.
                    objectList.add(new ExportAttendanceObject(2, filename, udatedDate, false));
                }

            }
        }
        if(objectList.size() == 0)
        {
            view.onNoFilesFound("Files Not Found", "Message Title");
        }else {
            view.onDataResponse(objectList);
        }
    }

    @Override
    public void deleteData(List<ExportAttendanceObject> data) {
        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString() + "/Smart School";
        File folder = new File(extStorageDirectory);
        File[] fileSet = folder.listFiles();

        for(int i=0;i<data.size();i++) {
            String currentSelectedFilename = data.get(i).getFileName();
            // Exact name comparison; a file is deleted once for each matching entry, and entries
            // with no matching file are skipped quietly.
            for(int j=0;j<fileSet.length;j++) {
                if(fileSet[j].getName().compareTo(currentSelectedFilename)==0) {
                    Log.d("okay", "deleteData: " + fileSet[j].getName());
                    try {
                        Log.d("umm", "deleteData: " + fileSet[j].getAbsolutePath());
                        File file = new File(fileSet[j].getAbsolutePath());
                        // The boolean result of delete is ignored, so a deletion that fails leaves
                        // no trace.
                        file.delete();
                    } catch (Exception e) {
                        e.getLocalizedMessage();
                    }
                }
            }
        }
    }

}

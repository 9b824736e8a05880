/*
 * Defines the contract between the exported-file list screen and its presenter: the presenter
 * supplies files or reports that there are none, and the view handles row taps and
 * multi-selection.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile;

import java.util.List;

public interface ExportAttendanceContractor {

    interface View {

        void onItemClick(int position);
        void onDataResponse(List<ExportAttendanceObject> data);
        void onItemLongClick(ExportAttendanceObject data, int position);

        void selectItemWhenLongPressActive(int positon);

        void onNoFilesFound(String message, String status);
    }

    interface Presenter {

        void requestData();
       void deleteData(List<ExportAttendanceObject> data);
    }

}

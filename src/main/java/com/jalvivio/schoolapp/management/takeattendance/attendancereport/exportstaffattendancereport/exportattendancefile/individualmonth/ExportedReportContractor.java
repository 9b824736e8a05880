/*
 * Links the single-report screen to its presenter: the presenter reads the file at a given index
 * and returns its rows.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

import java.util.List;

public interface ExportedReportContractor {

    interface View {
        void getAttendanceList(List<ExportedFileObject> list);
    }

    interface Presenter {
        void requestAttendanceList(String file_pos);
    }

}

package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile;

/**
 * One exported CSV file in the export folder: its name, last-modified text and whether it is
 * selected in the long-press selection mode.
 */
public class ExportAttendanceObject {
    int viewType;
    String fileName;
    String lastUpdated;
    boolean selected;

    public ExportAttendanceObject(int viewType, String fileName, String lastUpdated, boolean selected) {
        this.viewType = viewType;
        this.fileName = fileName;
        this.lastUpdated = lastUpdated;
        this.selected = selected;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

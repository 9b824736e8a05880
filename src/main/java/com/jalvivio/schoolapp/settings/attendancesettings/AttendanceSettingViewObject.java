package com.jalvivio.schoolapp.settings.attendancesettings;

/**
 * One reminder day card: whether reminders are wanted on that day.
 */
public class AttendanceSettingViewObject {
    private boolean checked;

    public AttendanceSettingViewObject(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

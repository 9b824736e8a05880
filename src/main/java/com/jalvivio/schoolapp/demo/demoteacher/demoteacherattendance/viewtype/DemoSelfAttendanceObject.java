/*
 * Mutable holder of three strings for present, absent and not-taken attendance. They are set
 * through the constructor or the setters with no checks, so null values pass through unchanged.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype;

public class DemoSelfAttendanceObject {
    String presentDate;
    String absentDate;
    String attendaceNotTaken;

    /**
     * Arguments are stored in the order present, absent, not taken; swapping them silently
     * mislabels the values.
     */
    public DemoSelfAttendanceObject(String presentDate,String absentDate,String attendaceNotTaken)
    {
        this.presentDate = presentDate;
        this.absentDate = absentDate;
        this.attendaceNotTaken = attendaceNotTaken;
    }

    public String getPresentDate() {
        return presentDate;
    }

    public void setPresentDate(String presentDate) {
        this.presentDate = presentDate;
    }

    public String getAbsentDate() {
        return absentDate;
    }

    public void setAbsentDate(String absentDate) {
        this.absentDate = absentDate;
    }

    public String getAttendaceNotTaken() {
        return attendaceNotTaken;
    }

    public void setAttendaceNotTaken(String attendaceNotTaken) {
        this.attendaceNotTaken = attendaceNotTaken;
    }
}

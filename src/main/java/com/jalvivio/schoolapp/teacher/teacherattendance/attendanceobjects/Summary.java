package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import java.io.Serializable;

/**
 * Counts of a saved day's attendance (attendancesave reply) and whether it is verified ("Y").
 */
public class Summary implements Serializable {
    private String presentcount;
    private String absentcount;
    private String studenttotal;
    private String isVerified;

    public String getPresentcount() {
        return presentcount;
    }

    public String getAbsentcount() {
        return absentcount;
    }

    public String getStudenttotal() {
        return studenttotal;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }
}

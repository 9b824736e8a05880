package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects;

import java.io.Serializable;

/**
 * Full and pass marks of a subject (getstudentmarks "exambasics"); practical marks are null when
 * the subject has no practical.
 */
public class Exambasics implements Serializable {
    private String tfullmarks;
    private String tpassmarks;
    private String pfullmarks;
    private String ppassmarks;

    public String getTfullmarks() {
        return tfullmarks;
    }

    public String getTpassmarks() {
        return tpassmarks;
    }

    public String getPfullmarks() {
        return pfullmarks;
    }

    public String getPpassmarks() {
        return ppassmarks;
    }
}

package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects;

import java.io.Serializable;

/**
 * One student's marks in a subject (a getstudentmarks row, sent back whole as savestudentmarks
 * postdata): theory and practical marks ("" until entered), ispresent "Y"/"N", and whether the
 * marks reach the pass marks.
 */
public class StudentList implements Serializable {
    private String studentid;
    private String firstname;
    private String lastname;
    private String rolenumber;
    private String photo;
    private String theorymarks;
    private String practicalmarks;
    private String ispresent;
    private boolean theorypass;
    private transient boolean recyclerViewSelected;
    private transient boolean seen;

    public String getStudentid() {
        return studentid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTheorymarks() {
        return theorymarks;
    }

    public void setTheorymarks(String theorymarks) {
        this.theorymarks = theorymarks;
    }

    public String getPracticalmarks() {
        return practicalmarks;
    }

    public void setPracticalmarks(String practicalmarks) {
        this.practicalmarks = practicalmarks;
    }

    public String getIspresent() {
        return ispresent;
    }

    public void setIspresent(String ispresent) {
        this.ispresent = ispresent;
    }

    /** Theory plus practical marks; null for an absent student or one without theory marks yet. */
    public Double getObtaintmarks() {
        if ("N".equals(ispresent) || isEmpty(theorymarks)) {
            return null;
        }
        return Double.parseDouble(theorymarks) + (isEmpty(practicalmarks) ? 0 : Double.parseDouble(practicalmarks));
    }

    public boolean isTheoryPass() {
        return theorypass;
    }

    /** Compares the marks with the pass marks (practical pass marks null when no practical). */
    public void checkPass(String tpassmarks, String ppassmarks) {
        boolean theoryOk = !isEmpty(theorymarks) && Double.parseDouble(theorymarks) >= Double.parseDouble(tpassmarks);
        boolean practicalOk = ppassmarks == null
                || (!isEmpty(practicalmarks) && Double.parseDouble(practicalmarks) >= Double.parseDouble(ppassmarks));
        theorypass = theoryOk && practicalOk;
    }

    public boolean isRecyclerViewSelected() {
        return recyclerViewSelected;
    }

    public void setRecyclerViewSelected(boolean recyclerViewSelected) {
        this.recyclerViewSelected = recyclerViewSelected;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

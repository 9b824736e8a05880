package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

/**
 * One student of a homework check (homeworkcheckstatus row, sent back in the homeworkcheck
 * postdata): status "Y" when the homework is done.
 */
public class CheckHomeworkObject {
    private String studentid;
    private String firstname;
    private String lastname;
    private String rolenumber;
    private String photo;
    private String status;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return firstname + " " + lastname;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isDone() {
        return "Y".equals(status);
    }

    public void setDone(boolean done) {
        status = done ? "Y" : "N";
    }
}

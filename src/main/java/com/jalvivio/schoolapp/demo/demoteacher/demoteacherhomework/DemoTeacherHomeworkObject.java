package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

/**
 * One sample homework of the demo teacher: class, subject and date.
 */
public class DemoTeacherHomeworkObject {

    String classname, subject, date;

    public DemoTeacherHomeworkObject(String classname, String subject, String date) {
        this.classname = classname;
        this.subject = subject;
        this.date = date;
    }
}

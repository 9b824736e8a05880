/*
 * Mutable holder for one schedule entry, a class name and a subject. The presenter creates it with
 * empty values, then overwrites both fields through the setters before handing it to the view.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule;

public class DemoTeacherSheduleObject
{
    String ClassNmae, Subject;

    public DemoTeacherSheduleObject(String classNmae, String subject) {
        ClassNmae = classNmae;
        Subject = subject;
    }

    public String getClassNmae() {
        return ClassNmae;
    }

    public void setClassNmae(String classNmae) {
        ClassNmae = classNmae;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }
}

/*
 * Holds one class's name and its list of entries; DemoClassView shows the name as a heading and
 * hands the list to a grid.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import java.io.Serializable;
import java.util.List;

public class DemoClassHomeworkObject implements Serializable {
    String classname;
    List<DemoClassObject> classdetail;

    /**
     * Stores the given list itself, so later changes to that list show up here too.
     */
    public DemoClassHomeworkObject(String classname, List<DemoClassObject> classdetail) {
        this.classname = classname;
        this.classdetail = classdetail;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public List<DemoClassObject> getClassdetail() {
        return classdetail;
    }

    public void setClassdetail(List<DemoClassObject> classdetail) {
        this.classdetail = classdetail;
    }
}

package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import java.io.Serializable;

/**
 * One subject cell of a class row: its title and whether its homework was checked.
 */
public class DemoClassObject implements Serializable {

    boolean check;
    String title;

    public DemoClassObject(boolean check, String title) {
        this.check = check;
        this.title = title;
    }

    public boolean getCheck() {
        return check;
    }
}

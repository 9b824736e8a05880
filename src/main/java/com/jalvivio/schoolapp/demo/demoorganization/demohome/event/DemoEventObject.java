/*
 * Holds two date strings, one Nepali and one English, which DemoEventPresenter fills and
 * DemoEventView displays.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.event;

import java.io.Serializable;

public class DemoEventObject implements Serializable {
    /**
     * Both fields may be null, because nothing here checks the values passed to the constructor or
     * the setters.
     */
    String nepalidate,englishdate;

    public DemoEventObject(String nepalidate, String englishdate) {
        this.nepalidate = nepalidate;
        this.englishdate = englishdate;
    }
    public String getNepalidate() {
        return nepalidate;
    }

    public void setNepalidate(String nepalidate) {
        this.nepalidate = nepalidate;
    }

    public String getEnglishdate() {
        return englishdate;
    }

    public void setEnglishdate(String englishdate) {
        this.englishdate = englishdate;
    }
}

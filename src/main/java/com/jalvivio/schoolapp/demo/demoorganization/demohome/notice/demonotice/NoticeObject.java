package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice;

/**
 * One sample notice of the demo: posted time, title and text.
 */
public class NoticeObject {

    String time, title, detail;

    public NoticeObject(String time, String title, String detail) {
        this.time = time;
        this.title = title;
        this.detail = detail;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return detail;
    }
}

package com.jalvivio.schoolapp.objects;

/**
 * One attachment of a homework: its kind ("image" or "file"), the name shown for a file and the
 * absolute URL it is loaded and downloaded from.
 */
public class HomeworkResourceObject {
    private String type;
    private String title;
    private String img_url;

    public HomeworkResourceObject(String type, String title, String img_url) {
        this.type = type;
        this.title = title;
        this.img_url = img_url;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }
}

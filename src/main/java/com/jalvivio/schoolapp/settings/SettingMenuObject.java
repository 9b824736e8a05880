package com.jalvivio.schoolapp.settings;

/**
 * One row of the settings list. The id tells SettingAdapter which screen a tap opens; the type
 * picks the row layout ("0" title + subtitle, "2" title only, "3" text-only header).
 */
public class SettingMenuObject {
    private String id;
    private String type;
    private String title;
    private String subtitle;
    private int setting_img;

    public SettingMenuObject(String id, String type, String title, String subtitle, int setting_img) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.setting_img = setting_img;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSetting_img() {
        return setting_img;
    }
}

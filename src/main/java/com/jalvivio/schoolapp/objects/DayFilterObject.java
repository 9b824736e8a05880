package com.jalvivio.schoolapp.objects;

/**
 * One weekday of the day filter: its English name and whether it is the picked one.
 */
public class DayFilterObject {
    private String title;
    private boolean selected_status;

    public DayFilterObject(String title, boolean selected_status) {
        this.title = title;
        this.selected_status = selected_status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected_status() {
        return selected_status;
    }

    public void setSelected_status(boolean selected_status) {
        this.selected_status = selected_status;
    }
}

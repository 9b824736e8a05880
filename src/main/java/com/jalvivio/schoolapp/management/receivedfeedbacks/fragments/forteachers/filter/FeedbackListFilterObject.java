/*
 * Holds a name and details that are fixed at construction and a selected flag that setStatus can
 * change later.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

/**
 * One row of the feedback filter sheet; status marks the current filter.
 */
public class FeedbackListFilterObject {

    private String name;
    private String details;
    /**
     * True for the row of the filter in effect; the adapter binds it through isStatus.
     */
    private boolean status;

    public FeedbackListFilterObject(String name, String details, boolean status) {
        this.name = name;
        this.details = details;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments;

import com.google.gson.annotations.SerializedName;

/**
 * One feedback a parent or student sent about the school or a teacher (feedbackreportmanagement).
 * currentstatus: "P" no action yet, "Y" approved, "R" declined.
 */
public class ReceivedFeedbackObject {

    @SerializedName("id")
    private String id;
    @SerializedName("sendername")
    private String sendername;
    @SerializedName("senderphoto")
    private String senderphoto;
    @SerializedName("staffname")
    private String staffname;
    @SerializedName("message")
    private String message;
    @SerializedName("posteddate")
    private String posteddate;
    @SerializedName("currentstatus")
    private String currentstatus;

    public String getId() {
        return id;
    }

    public String getSendername() {
        return sendername;
    }

    public String getSenderphoto() {
        return senderphoto;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getMessage() {
        return message;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public String getCurrentstatus() {
        return currentstatus;
    }
}

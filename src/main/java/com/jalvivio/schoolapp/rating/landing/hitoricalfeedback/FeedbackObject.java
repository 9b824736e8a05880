package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import com.google.gson.annotations.SerializedName;

/**
 * One sent feedback: to the school or to a teacher (name and photo), its text and time.
 */
public class FeedbackObject {
    @SerializedName("recievertype")
    private String recievertype;
    @SerializedName("recievername")
    private String recievername;
    @SerializedName("recieverphoto")
    private String recieverphoto;
    @SerializedName("message")
    private String message;
    @SerializedName("posteddatetime")
    private long posteddatetime;

    public String getRecievertype() {
        return recievertype == null ? "" : recievertype;
    }

    public String getRecievername() {
        return recievername;
    }

    public String getRecieverphoto() {
        return recieverphoto;
    }

    public String getMessage() {
        return message;
    }
}

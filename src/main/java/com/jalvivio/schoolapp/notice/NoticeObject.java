/*
 * Network model for one notice. Gson fills it from JSON keys that match each field's
 * SerializedName. It is Serializable, so instances can be put into an Intent or Bundle as extras.
 * It carries the same ten values as the Realm record NoticeDatabase, with the key named noticeid.
 * The activity receives lists of these from the presenter and hands them to the adapter through
 * its shared list.
 */
package com.jalvivio.schoolapp.notice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeObject implements Serializable {
    /**
     * Expose only matters when the Gson instance is built to skip fields without it. Every field
     * here carries it for both reading and writing.
     */
    @Expose
    @SerializedName("noticeid")
    private String noticeid;

    @Expose
    @SerializedName("noticeviewtype")
    private String noticeviewtype;
    @Expose
    @SerializedName("noticetitle")
    private String noticetitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image")
    private String image;

    /**
     * posteddate is kept as text exactly as received, separate from the numeric posteddatetime.
     */
    @Expose
    @SerializedName("posteddate")
    private String posteddate;
    /**
     * When a numeric key is missing, the field keeps the Java default of 0, so a zero can mean the
     * key was absent.
     */
    @Expose @SerializedName("modifieddatetime") private long modifieddatetime;
    @Expose @SerializedName("posteddatetime") private long posteddatetime;
    @Expose @SerializedName("backgroundtype") private int backgroundtype;

    @Expose @SerializedName("token")private String token;

    /**
     * Gson uses this no-argument constructor when it is present, so fields missing from the JSON
     * stay null or zero.
     */
    public NoticeObject() {
    }

    /**
     * The argument order matches NoticeDatabase's full constructor, with the key first and the
     * token last.
     */
    public NoticeObject(String noticeid, String noticeviewtype, String noticetitle, String description, String image, String posteddate, long modifieddatetime, long posteddatetime, int backgroundtype, String token) {
        this.noticeid = noticeid;
        this.noticeviewtype = noticeviewtype;
        this.noticetitle = noticetitle;
        this.description = description;
        this.image = image;
        this.posteddate = posteddate;
        this.modifieddatetime = modifieddatetime;
        this.posteddatetime = posteddatetime;
        this.backgroundtype = backgroundtype;
        this.token = token;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }


    public long getModifieddatetime() {
        return modifieddatetime;
    }

    public void setModifieddatetime(long modifieddatetime) {
        this.modifieddatetime = modifieddatetime;
    }

    public long getPosteddatetime() {
        return posteddatetime;
    }

    public void setPosteddatetime(long posteddatetime) {
        this.posteddatetime = posteddatetime;
    }

    public int getBackgroundtype() {
        return backgroundtype;
    }

    public void setBackgroundtype(int backgroundtype) {
        this.backgroundtype = backgroundtype;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPosteddate() {
        return posteddate;
    }

    public void setPosteddate(String posteddate) {
        this.posteddate = posteddate;
    }

    public String getNoticeviewtype() {
        return noticeviewtype;
    }

    public void setNoticeviewtype(String noticeviewtype) {
        this.noticeviewtype = noticeviewtype;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

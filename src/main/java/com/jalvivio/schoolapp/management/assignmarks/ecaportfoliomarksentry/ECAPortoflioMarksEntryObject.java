/*
 * Gson fills the server fields of one student from the marks reply and writes them back on save.
 * The setters let the entry screen change only the mark and the participation flag.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.google.gson.annotations.SerializedName;

/**
 * One student of the marks entry: who it is, the saved mark (null = not participating) and
 * whether it took part ("on"/"off"). current and seen are screen state only and are not sent.
 */
public class ECAPortoflioMarksEntryObject {

    @SerializedName("studentid")
    private String studentid;
    @SerializedName("studentname")
    private String studentname;
    @SerializedName("studentimage")
    private String studentimage;
    @SerializedName("rolenumber")
    private String rolenumber;
    /**
     * Held as text, not a number. No range or format is checked here, so any string set through
     * setExternalmark is sent as typed.
     */
    @SerializedName("externalmark")
    private String externalmark;
    @SerializedName("isparticipate")
    private String isparticipate;
    /**
     * Only the first row's value reaches the save call.
     */
    @SerializedName("externalmarksmasterid")
    private String externalmarksmasterid;

    /**
     * Transient, so Gson neither reads nor writes these flags. A freshly parsed row starts with
     * both false, and a reload loses them.
     */
    private transient boolean current;
    private transient boolean seen;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getExternalmark() {
        return externalmark;
    }

    public void setExternalmark(String externalmark) {
        this.externalmark = externalmark;
    }

    public String getIsparticipate() {
        return isparticipate;
    }

    public void setIsparticipate(String isparticipate) {
        this.isparticipate = isparticipate;
    }

    public String getExternalmarksmasterid() {
        return externalmarksmasterid;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}

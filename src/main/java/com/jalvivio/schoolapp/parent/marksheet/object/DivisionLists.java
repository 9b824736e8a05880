/*
 * Holds one division band from the marksheet JSON: a mark range (startmark to uptomark), the
 * division it maps to, and a remark. Gson fills the four string fields by their @SerializedName
 * keys, and @Expose keeps them when Gson is set to skip unannotated fields. Because the class is
 * Serializable, a list of these can travel inside an Intent or Bundle. The marks are strings, so
 * any range check must parse them first, and a non-numeric value will fail there.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DivisionLists implements Serializable{

    /**
     * Lower bound of the band, as sent in the JSON; nothing here checks that it is numeric or not
     * above uptomark.
     */
    @SerializedName("startmark")
            @Expose
    private String startmark;
    @SerializedName("uptomark")
            @Expose
    private String uptomark;
    @SerializedName("division")
            @Expose
    private String division;
    @SerializedName("remark")
            @Expose
    private String remark;

    /**
     * The no-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public DivisionLists() {
    }

    public DivisionLists(String startmark, String uptomark, String division, String remark) {
        this.startmark = startmark;
        this.uptomark = uptomark;
        this.division = division;
        this.remark = remark;
    }

    public String getStartmark() {
        return startmark;
    }

    public void setStartmark(String startmark) {
        this.startmark = startmark;
    }

    public String getUptomark() {
        return uptomark;
    }

    public void setUptomark(String uptomark) {
        this.uptomark = uptomark;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

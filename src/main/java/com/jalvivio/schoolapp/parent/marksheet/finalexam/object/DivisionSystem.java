/*
 * Holds one band of a division scale, read by Gson from the JSON keys named in the annotations.
 * All values, including the mark bounds, stay as text. FinalGradesDetailOverview.openDialog copies
 * startmark, uptomark, gptypedefinition and remark from each band into a DivisionLists entry.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivisionSystem {

    /**
     * The lower and upper marks of the band arrive as strings, so any numeric comparison must
     * parse them first; the code shown only passes them on as text.
     */
    @SerializedName("startmark")
    @Expose
    private String startmark;
    @SerializedName("uptomark")
    @Expose
    private String uptomark;
    @SerializedName("gptypedefinition")
    @Expose
    private String gptypedefinition;
    /**
     * The fail flag is kept as text, and openDialog does not copy it into DivisionLists.
     */
    @SerializedName("isfail")
    @Expose
    private String isfail;
    @SerializedName("remark")
    @Expose
    private String remark;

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

    public String getGptypedefinition() {
        return gptypedefinition;
    }

    public void setGptypedefinition(String gptypedefinition) {
        this.gptypedefinition = gptypedefinition;
    }

    public String getIsfail() {
        return isfail;
    }

    public void setIsfail(String isfail) {
        this.isfail = isfail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}

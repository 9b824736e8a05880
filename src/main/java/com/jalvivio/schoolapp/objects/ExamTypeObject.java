/*
 * Holds one exam type as read from JSON with Gson: four exposed fields map to the server keys
 * named in their annotations, while selected_status carries no annotation and tracks whether the
 * item is picked. Being Serializable, an instance can be put in an Intent extra or a Bundle. The
 * four-argument constructor fills the server fields; the three-argument one builds a selectable
 * item and leaves isfinalexam null and examtypeorder at 0.
 */
package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExamTypeObject implements Serializable {
    @SerializedName("examtypename")
    @Expose
    private String examtypename;
    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("isfinalexam")
    @Expose
    private String isfinalexam;
    @SerializedName("examtypeorder")
    @Expose
    private int examtypeorder;
   /**
    * Defaults to false, so objects built by Gson or by the four-argument constructor start
    * unselected.
    */
   boolean selected_status=false;
    /**
     * Gson can create an instance through this no-argument constructor and then set the fields
     * from the JSON.
     */
    public ExamTypeObject(){}
    public ExamTypeObject(String examtypename,String examtypeid,String isfinalexam,int examtypeorder){
        this.examtypename=examtypename;
        this.examtypeid=examtypeid;
        this.isfinalexam=isfinalexam;
        this.examtypeorder=examtypeorder;
    }
    /**
     * Sets only the name, id and selection flag; the other two fields keep their defaults.
     */
    public ExamTypeObject(String examtypename,String examtypeid,boolean selected_status){
        this.examtypename=examtypename;
        this.examtypeid=examtypeid;
        this.selected_status=selected_status;
    }

    public int getExamtypeorder() {
        return examtypeorder;
    }

    public void setExamtypeorder(int examtypeorder) {
        this.examtypeorder = examtypeorder;
    }

    /**
     * Returned as the raw string from the data, not converted to a boolean, so callers must
     * compare the text themselves.
     */
    public String getIsfinalexam() {
        return isfinalexam;
    }

    public void setIsfinalexam(String isfinalexam) {
        this.isfinalexam = isfinalexam;
    }

    public boolean isSelected_status() {
        return selected_status;
    }

    public void setSelected_status(boolean selected_status) {
        this.selected_status = selected_status;
    }

    public String getExamtypename() {
        return examtypename;
    }

    public void setExamtypename(String examtypename) {
        this.examtypename = examtypename;
    }

    public String getExamtypeid() {
        return examtypeid;
    }

    public void setExamtypeid(String examtypeid) {
        this.examtypeid = examtypeid;
    }
}

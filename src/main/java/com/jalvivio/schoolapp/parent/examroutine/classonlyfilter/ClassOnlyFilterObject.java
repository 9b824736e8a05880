/*
 * Gson fills classname and classid from the reply. On parsed items, selected starts as false
 * unless the reply has a "selected" key.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import com.google.gson.annotations.SerializedName;

/**
 * A class (reply of classlist: classid, classname) and whether it is the picked one.
 */
public class ClassOnlyFilterObject {
    @SerializedName("classname")
    private String classname;
    @SerializedName("classid")
    private String classid;
    private boolean selected;

    /**
     * Takes the name before the id, unlike the id-first order of the onItemClick calls.
     */
    public ClassOnlyFilterObject(String classname, String classid, boolean selected) {
        this.classname = classname;
        this.classid = classid;
        this.selected = selected;
    }

    public String getClassname() {
        return classname;
    }

    public String getClassid() {
        return classid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

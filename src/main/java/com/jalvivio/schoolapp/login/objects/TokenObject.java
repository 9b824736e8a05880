/*
 * Carries two string values, read from the JSON keys "notice" and "quotation", which the login
 * response holds under its "token" key; it has no logic beyond getters and setters.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenObject {

    @SerializedName("notice")
    @Expose
    private String notice;
    @SerializedName("quotation")
    @Expose
    private String quotation;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

}

/*
 * Holds one quote. Gson fills it from the server reply using the @SerializedName keys, and
 * requestDataFromDatabase builds one from a cached row to pass to the view. @Expose matters only
 * when the Gson instance excludes fields that lack it.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotationObject {
    /**
     * This id becomes the primary key of the cached QuotesDatabase row, so it decides which cached
     * quote a new one overwrites.
     */
    @SerializedName("quotationbankid")
    @Expose
    private String quotationbankid;
    @SerializedName("quotationby")
    @Expose
    private String quotationby;
    @SerializedName("quotation")
    @Expose
    private String quotation;
    @SerializedName("quotetype")
    @Expose
    private String quotetype;

    public String getQuotationbankid() {
        return quotationbankid;
    }

    public void setQuotationbankid(String quotationbankid) {
        this.quotationbankid = quotationbankid;
    }

    public String getQuotationby() {
        return quotationby;
    }

    public void setQuotationby(String quotationby) {
        this.quotationby = quotationby;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getQuotetype() {
        return quotetype;
    }

    public void setQuotetype(String quotetype) {
        this.quotetype = quotetype;
    }

}

/*
 * Realm-stored copy of one quote, with the same four fields as QuotationObject; saveToDatabase
 * creates these rows and requestDataFromDatabase reads them all back.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuotesDatabase extends RealmObject {

    /**
     * As the primary key, this id makes copyToRealmOrUpdate replace the row with a matching id
     * instead of adding a second row.
     */
    @PrimaryKey
    private String quotationbankid;
    private String quotationby;
    private String quotation;
    private String quotetype;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back.
     */
    public QuotesDatabase(){}

    /**
     * Used by saveToDatabase, which passes the four values in the same order as QuotationObject's
     * getters.
     */
    public QuotesDatabase(String quotationbankid,String quotationby,String quotation,String quotetype){
        this.quotationbankid = quotationbankid;
        this.quotationby = quotationby;
        this.quotation = quotation;
        this.quotetype = quotetype;
    }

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

package com.jalvivio.schoolapp.parent.billing;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of the child's fee account (reply of studentbillsummary): a bill (debit) or a payment
 * receipt (credit, dramount "0"), with the running balance and whether it is owed (Dr) or in
 * credit (Cr).
 */
public class ParentBIllingSummaryObject implements Serializable {
    @SerializedName("billnumber")
    private String billnumber;
    @SerializedName("particular")
    private String particular;
    @SerializedName("dramount")
    private String dramount;
    @SerializedName("cramount")
    private String cramount;
    @SerializedName("balanceamount")
    private String balanceamount;
    @SerializedName("accounttype")
    private String accounttype;

    public String getBillnumber() {
        return billnumber;
    }

    public String getParticular() {
        return particular;
    }

    public String getDramount() {
        return dramount;
    }

    public String getCramount() {
        return cramount;
    }

    public String getBalanceamount() {
        return balanceamount;
    }

    public String getAccounttype() {
        return accounttype;
    }
}

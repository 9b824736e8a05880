/*
 * Read-only fee line of a bill: its title and amount, both kept as the server's text and never
 * assigned in the class.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import com.google.gson.annotations.SerializedName;

/**
 * One fee line of a bill.
 */
public class BillDetail {
    @SerializedName("feetitle")
    private String feetitle;
    @SerializedName("feeamount")
    private String feeamount;

    public String getFeetitle() {
        return feetitle;
    }

    public String getFeeamount() {
        return feeamount;
    }
}

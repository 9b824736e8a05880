package com.jalvivio.schoolapp.billing;

import com.google.gson.annotations.SerializedName;

/**
 * A bill still (partly) unpaid, read from a row of the bill summary: its particular and the amount
 * of it that is still due.
 */
public class BillingIndividualItemObject {
    @SerializedName("particular")
    private String heading;
    @SerializedName("dueamount")
    private int amount;

    public String getHeading() {
        return heading;
    }

    public int getAmount() {
        return amount;
    }
}

/*
 * Gson model holding the "finalmarksledger" value as a single string.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalLedgerObject {
    @SerializedName("finalmarksledger")
    @Expose
    private String ledgerResponse;

    public String getLedgerResponse() {
        return ledgerResponse;
    }

    public void setLedgerResponse(String ledgerResponse) {
        this.ledgerResponse = ledgerResponse;
    }
}

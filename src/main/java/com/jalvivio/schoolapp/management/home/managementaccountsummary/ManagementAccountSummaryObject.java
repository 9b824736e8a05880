package com.jalvivio.schoolapp.management.home.managementaccountsummary;

/**
 * School-wide fee totals up to a date (billsummaryadmin): billed, received and still due.
 */
public class ManagementAccountSummaryObject {
    private long billamount;
    private long recieptamount;
    private long remeningamount;

    public long getBillamount() {
        return billamount;
    }

    public long getRecieptamount() {
        return recieptamount;
    }

    public long getRemeningamount() {
        return remeningamount;
    }
}

package com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary;

/**
 * Sample account summary of the demo school: billed, received and remaining amounts.
 */
public class AccountObject {

    String bill, receipt, remaining;

    public AccountObject(String bill, String receipt, String remaining) {
        this.bill = bill;
        this.receipt = receipt;
        this.remaining = remaining;
    }
}

package com.jalvivio.schoolapp.parent.marksheet.eca;

/**
 * Contract of the ECA grades row (no callbacks: the row fills itself from the grades it gets).
 */
public interface ECAContractor {
    interface View {
    }
}

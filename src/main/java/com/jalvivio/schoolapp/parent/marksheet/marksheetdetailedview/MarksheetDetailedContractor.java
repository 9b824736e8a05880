package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

/**
 * Contract of the subject marks row (no callbacks: the row fills itself from the marks it gets).
 */
public interface MarksheetDetailedContractor {
    interface View {
    }
}

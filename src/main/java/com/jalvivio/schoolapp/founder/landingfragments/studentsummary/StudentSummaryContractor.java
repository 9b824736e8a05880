/*
 * Pairs a presenter that answers a data request with a view told of success or error by message.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary;

public interface StudentSummaryContractor {
    interface Presenter{
        void responseData();
    }
    interface View{
        void onSuccess(String message);
        void onError(String message);
    }
}

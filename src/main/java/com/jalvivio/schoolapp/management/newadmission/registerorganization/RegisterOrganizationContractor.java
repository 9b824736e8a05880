/*
 * Pairs a presenter that saves the four form values with a view that is told of success, or of
 * failure with a message.
 */
package com.jalvivio.schoolapp.management.newadmission.registerorganization;

public interface RegisterOrganizationContractor {

    interface Presenter{
        void saveRegisterOrganizationData(String org_name,String address, String principal_name,String principal_number);
    }

    interface View{
        void onSaveSuccess();
        void onSaveError(String message);
    }
}

/*
 * Pairs the admission screen with its presenter: saveStudentData reports back through either
 * onSaveSuccess or onSaveError.
 */
package com.jalvivio.schoolapp.management.newadmission;

public interface NewAdmissionContractor {

    interface View{
        void onSaveSuccess();
        void onSaveError(String message);
    }

    interface Presenter{
        void saveStudentData(String student_name,String student_mobile_number,String student_class_id,String student_parent_name,String student_parent_mobile_number);
    }

}

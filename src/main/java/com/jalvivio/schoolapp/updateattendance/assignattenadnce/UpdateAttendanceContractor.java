/*
 * Pairs the attendance-update screen with its presenter: the presenter's requestData and
 * saveProcess report back through the View's success and error callbacks, while onItemSelected and
 * moveToNextItem let callers change the selected student.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce;

import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;

import java.util.List;

public interface UpdateAttendanceContractor {
    public interface View{
        /**
         * workingdays arrives with the student list and is shown as the total day count.
         */
        public void onResponseSuccess(List<UpdateAttendanceStudentList> response, int workingdays);
        public void onErrorResponse(String message,int code);
        public void onItemSelected(int position);
        public void moveToNextItem();

        public void unableToSave(String message);
        public void onSavedSuccessfully();


    }

    public interface Presenter{
        public void requestData(ExamTypeObject examTypeObject,String classid,String sectionid);
        public void saveProcess( List<UpdateAttendanceStudentList> mlist);

    }
}

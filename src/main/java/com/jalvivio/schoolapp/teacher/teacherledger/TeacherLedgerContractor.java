/*
 * Defines the contract between the teacher ledger screen and its presenter: the presenter fetches
 * exams, class sections and the ledger, and reports each outcome through a matching success or
 * error callback on the view.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

public interface TeacherLedgerContractor {

    interface View {
        void onExamListResponse(List<ExamTypeObject> examTypeObjectList);
        void onExamListError(String errorMessage,  int icon);
        void onClassSectionREsponse(List<ClassSectionsObject> classSectionsObjectList);
        void onClassSectionError(String errorMessage);
        void onLedgerError(String errorMessage);
        void onLedgerResponse(String ledger);
    }

    interface Presenter {
        void requestForExam();
        void requestTeachersClassSections();
        void generateLedger(String examTypeid, String classid, String sectionid,String selectedIsFinalExam);
    }
}

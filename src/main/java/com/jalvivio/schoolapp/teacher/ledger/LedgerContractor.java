/*
 * Contract between the ledger screen and its presenter: the view receives exam, class, section and
 * ledger results or errors, and the presenter exposes one request for each step.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

public interface LedgerContractor {

    interface View{

        void onExamListResponse(List<ExamTypeObject> list);
        void onExamListError(String message,int errorCode);

        void onClassListResponse(List<ClassOnlyFilterObject> list);
        void onClassListError(String message,int errorCode);

        void onClassSectionResponse(List<ClassSectionObject> list);
        void onClassSectionError(String message,int errorCode);

        void onLedgerResponse(String response);
        void onLedgerResponseError(String message);

    }


    interface Presenter{

        void requestForExam();
        void requestClass();
        void requestClassSection(String classId);
        /**
         * Takes both ids and display names for class, exam and section plus the final-exam flag,
         * all as strings.
         */
        void generateLedger(String classid, String sectionid, String examId, String className, String examName, String sectionName, String isFinalExam);

    }

}

/*
 * Defines the two sides of the ECA process screen. The presenter asks for exams, titles, classes
 * and sections, and the view receives each result either as a success with the objects plus a
 * parallel list of display names, or as an error message.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherTitleClassSectionObject;

import java.util.List;

public interface NewEcaProcessContractor {

    interface Presenter {

       void requestExamList();

       /**
        * Needs the ID of an exam, so titles are asked for per exam.
        */
       void requestTitleList(String examid);

       /**
        * Takes an exam ID; the presenter pairs it with the stored staff ID.
        */
       void requestClassListForTeachers(String examid);

       void requestClassListForManagement();

       void requestSectionIds(String classid);
    }

    interface View {
        /**
         * names.get(i) is the label for obj.get(i); the two lists have the same length and order.
         */
        void onExamsResponse(List<ExamTypeObject> obj, List<String> names);

        void onExamsResponseError(String message);

        void onTitlesResponse(List<ExternalTitleObject> obj, List<String> names);

        void onTitlesResponseError(String message);

        void onClassForTeachersResponse( List<TeacherTitleClassSectionObject> obj, List<String> names);

        void onClassForTeachersError(String meesage);

        void onClassForManagementSuccess(List<ClassOnlyFilterObject> obj, List<String> names);

        void onClassForManagementError(String meesage);

        void onSectionsSuccess(List<ClassSectionObject> obj, List<String> names);

        /**
         * The presenter passes an empty message here for both an empty result and a failed
         * request.
         */
        void onSectionsFailure(String message);
    }
}

package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Class sections with their attendance state for a date; picking one looks up its class teacher,
 * on whose behalf management takes the attendance.
 */
public interface ClassListingContractor {

    interface View {
        void ClassFilterResponse(List<ClassSectionObject> list);

        void onResponseError(String message, int image, boolean IS_API_CALL);

        void onItemSelected(int position, String message);

        void onTeacherSelectError(String message);

        void onTeacherSelectionSuccess(TeacherListingObject teacher, String classid, String sectionid, String classname);
    }

    interface Presenter {
        void reqeustClassSections(String date);

        void requestForClassTeacher(String classid, String sectionid, String classname);

        void onItemClicked(int position, ClassSectionObject object);
    }
}

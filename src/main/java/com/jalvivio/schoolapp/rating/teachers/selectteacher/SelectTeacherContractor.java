/*
 * Lets the presenter push a full or filtered teacher list, or an error, to the screen.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import java.util.List;

/**
 * View/presenter contract of a teacher list with local search.
 */
public interface SelectTeacherContractor {

    interface View {
        void onDataResponse(List<TeacherListingObject> list);

        /**
         * SelectTeacherPresenter passes a drawable id as errorcode and always asks for a retry
         * option.
         */
        void onErrorResponse(String message, int errorcode, boolean isShowRetry);

        void onItemClick(TeacherListingObject teacherListingObject);
    }

    interface Presenter {
        void requestTeachers();

        void filterList(String query);
    }
}

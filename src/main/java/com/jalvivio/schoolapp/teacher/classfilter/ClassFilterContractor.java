package com.jalvivio.schoolapp.teacher.classfilter;

import java.util.List;

/**
 * Contract of the class-section pickers (class routine filter, update-attendance class list).
 */
public interface ClassFilterContractor {
    interface View {
        void ClassFilterResponse(List<ClassSectionObject> list);

        void onResponseError(String message, int errorCode, boolean showRetry);

        void onItemSelected(int position, String classSectionId);
    }

    interface Presenter {
        void requestData();

        void onItemSelected(int position, String classSectionId);
    }
}

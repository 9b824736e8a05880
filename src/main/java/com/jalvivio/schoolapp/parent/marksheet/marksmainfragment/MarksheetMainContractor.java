/*
 * Declares the exchange for one exam's marksheet page. The presenter is asked with class, section,
 * exam type id and exam name, and it answers the view with the parsed marksheet or with an error
 * message and picture.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;

/**
 * Contract of the marksheet page of one exam.
 */
public interface MarksheetMainContractor {
    interface View {
        void onResponseSuccess(MarksResponseObject marksheet);

        void onErrorResponse(String message, int iconRes);
    }

    interface Presenter {
        void onRequestMarksheetDetail(String classid, String sectionid, String examtypeid, String examname);
    }
}

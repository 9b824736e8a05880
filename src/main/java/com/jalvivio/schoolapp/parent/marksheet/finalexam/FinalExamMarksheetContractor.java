/*
 * Pairs a View that receives either the parsed result or an error with its icon and retry text,
 * and a Presenter with one call that starts loading.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam;

import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.FinalResultResponse;

public interface FinalExamMarksheetContractor {
    interface View {
        void onResponseSuccess(FinalResultResponse object);
        void onErrorResponse(String message, int icon, String errorType);
    }

    interface Presenter {
        void requestResult();
    }
}

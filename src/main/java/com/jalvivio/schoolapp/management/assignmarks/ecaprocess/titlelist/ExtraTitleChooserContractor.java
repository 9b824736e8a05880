/*
 * Couples a view that receives a title list, an error text with an image resource, or a selected
 * row position, with a presenter that fetches the titles of one extra type.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;

import java.util.List;

/**
 * Contract of the ECA/Portfolio title list of the ECA wizard.
 */
public interface ExtraTitleChooserContractor {

    interface View {
        void onResponseSuccess(List<ExternalTitleObject> list);

        /**
         * The presenter passes drawable resources into errorCode: ic_error for an empty list, or
         * the imageRes from a failed request.
         */
        void onErrorResponse(String message, int errorCode);

        void onItemSelected(int position);
    }

    interface Presenter {
        void requestData(String extraType);
    }
}

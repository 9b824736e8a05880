/*
 * Links the class picker's view and presenter: the presenter loads the classes and relays a tapped
 * class's id, name and position to the view.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import java.util.List;

/**
 * Contract of the class picker sheet.
 */
public interface ClassOnlyFilterContractor {
    interface View {
        void onDataResponse(List<ClassOnlyFilterObject> list);

        void onResponseError(String message, int iconRes);

        void onItemClick(String classid, String classname, int position);
    }

    interface Presenter {
        void requestData();

        void onItemClick(String classid, String classname, int position);
    }
}

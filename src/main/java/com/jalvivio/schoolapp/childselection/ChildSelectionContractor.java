package com.jalvivio.schoolapp.childselection;

import com.jalvivio.schoolapp.login.objects.ChildList;

import java.util.List;

/**
 * Contract of the child chooser of a parent with several children.
 */
public interface ChildSelectionContractor {

    interface View {
        void onChildListResponse(List<ChildList> children);

        void onChildListError(String message, int imageRes);

        void onChildSelected(ChildList child);
    }

    interface Presenter {
        void requestChildList();
    }
}

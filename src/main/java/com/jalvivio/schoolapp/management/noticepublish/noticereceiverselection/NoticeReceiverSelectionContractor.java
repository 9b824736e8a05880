package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Contract of the notice audience screen: the roles and the class sections to choose from.
 */
public interface NoticeReceiverSelectionContractor {

    interface View {
        void onClassSectionListResponse(List<ClassSectionObject> classSectionObjectList);

        void onClassSectionListError(String message);

        void onRolesResponse(List<RoleObject> rolesObjects, List<String> audience_list);

        void onRolesResponseError(String message);
    }

    interface Presenter {
        void requestRolesList();

        void requestClassSectionList();
    }
}

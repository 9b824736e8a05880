package com.jalvivio.schoolapp.multiplelogin;

import com.jalvivio.schoolapp.login.objects.RolesObject;

import java.util.List;

/**
 * Contract of the role chooser of a person with several roles.
 */
public interface MultipleLoginContractor {

    interface View {
        void onRolesResponse(List<RolesObject> roles);

        void onRolesError(String message);
    }

    interface Presenter {
        void requestRoles();
    }
}

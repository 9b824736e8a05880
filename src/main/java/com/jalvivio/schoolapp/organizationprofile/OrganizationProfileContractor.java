package com.jalvivio.schoolapp.organizationprofile;

/**
 * View/presenter contract of the school profile screen.
 */
public interface OrganizationProfileContractor {

    interface View {
        void onProfileResponse(OrganizationProfileObject profile);

        void onProfileError(String message, int icon);
    }

    interface Presenter {
        void requestProfile();
    }
}

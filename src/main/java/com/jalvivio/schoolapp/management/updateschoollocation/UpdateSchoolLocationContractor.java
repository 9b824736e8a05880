package com.jalvivio.schoolapp.management.updateschoollocation;

/**
 * The View learns whether the school location was saved; the Presenter saves it.
 */
public interface UpdateSchoolLocationContractor {

    interface View {
        void onLocationSaveSuccessful();

        void onLocationSaveError(String message);
    }

    interface Presenter {
        void saveSchoolLocation(double longitude, double latitude, int radius);
    }
}

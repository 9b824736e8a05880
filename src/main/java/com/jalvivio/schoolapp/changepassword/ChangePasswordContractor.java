/*
 * The view learns the result of changePassword through one of its two callbacks, each carrying
 * text to show.
 */
package com.jalvivio.schoolapp.changepassword;

/**
 * Contract of the change-password screen.
 */
public interface ChangePasswordContractor {

    interface View {
        void onPasswordChanged(String message);

        void onPasswordChangeError(String message);
    }

    interface Presenter {
        void changePassword(String oldPassword, String newPassword);
    }
}

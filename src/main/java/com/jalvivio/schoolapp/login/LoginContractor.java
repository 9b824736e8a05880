package com.jalvivio.schoolapp.login;

import com.jalvivio.schoolapp.login.objects.ChildList;

import java.util.List;

/**
 * Contract of the sign-in screens (LoginActivity, OneTapLoginActivity) and LoginPresenter: one
 * callback per outcome of a login.
 */
public interface LoginContractor {

    interface View {
        void onTeacherLoginSuccess();

        void onSchoolLoginSuccess();

        void onParentLoginSuccess();

        void onRegularLoginSuccess();

        void onLoginFailure(String msg);

        /**
         * The person has several roles; the profile is stored, the role still has to be chosen.
         */
        void onMultipleLogin();

        /**
         * A parent with several children; the profile is stored, the child still has to be chosen.
         */
        void showChildSelection(List<ChildList> childLists);
    }

    interface Presenter {
        void requestLogin(String mobile, String password, String fcmToken);
    }
}

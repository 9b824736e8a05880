/*
 * Offers two independent requests, each reporting through its own pair of view callbacks, so the
 * screen can start them in any order. requestRolesList passes the RoleObject list together with a
 * list of role names built in the same order; requestClassSectionList hands the parsed sections
 * over unchanged.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the notice audiences (roles) and the school's class sections (classsectionlist).
 */
public class NoticeReceiverSelectionPresenter implements NoticeReceiverSelectionContractor.Presenter {

    NoticeReceiverSelectionContractor.View view;
    Context context;

    public NoticeReceiverSelectionPresenter(NoticeReceiverSelectionContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestRolesList() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().requestRoles(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.RolesResponse roles = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.RolesResponse.class);
                        // With no roles there is nothing to choose from, so the case goes through
                        // the error callback with a fixed message.
                        if (roles.getResponse() == null || roles.getResponse().size() == 0) {
                            view.onRolesResponseError("No receivers found.");
                            return;
                        }
                        // The names are built in the roles' order, so a picker showing names can
                        // map the chosen index back to roles.get(index) and its roleid. Example:
                        // roles All, Teacher give names "All", "Teacher", and index 1 is Teacher.
                        List<String> names = new ArrayList<>();
                        for (RoleObject role : roles.getResponse()) {
                            names.add(role.getRolename());
                        }
                        view.onRolesResponse(roles.getResponse(), names);
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        // Only the message is passed on; code, status and icon are dropped.
                        view.onRolesResponseError(message);
                    }
                });
    }

    @Override
    public void requestClassSectionList() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassSectionList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassSectionsResponse sections = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ClassSectionsResponse.class);
                        // The parsed list goes to the view as it is, with no emptiness check here,
                        // so an empty or null result reaches onClassSectionListResponse.
                        view.onClassSectionListResponse(sections.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onClassSectionListError(message);
                    }
                });
    }
}

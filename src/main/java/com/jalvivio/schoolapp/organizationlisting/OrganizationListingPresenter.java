/*
 * Requests one page of schools that match a search text and converts the reply into the form the
 * view expects: the schools, then a null loading item when another page exists, plus the next page
 * token. Errors pass the message and the icon resource straight on.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of the school directory for a search text.
 */
public class OrganizationListingPresenter implements OrganizationListingContractor.Presenter {

    OrganizationListingContractor.View view;
    Context context;

    public OrganizationListingPresenter(OrganizationListingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String searchKey, String page) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getOrganizationListings(searchKey, page))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.OrganizationList data = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.OrganizationListResponse.class).getResponse();
                        // A new ArrayList holds the schools, so the null marker can be added
                        // without changing the parsed list.
                        List<OrganizationObject> list = new ArrayList<>(data.getOrganizations());
                        // A null nextpage counts as "", the last page; e.g. nextpage "2" with 10
                        // schools gives 11 items, the last one null, and the token "2".
                        String next = data.getNextpage() == null ? "" : data.getNextpage();
                        if (!next.isEmpty()) {
                            list.add(null);
                        }
                        view.onResponse(list, next);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }
}

/*
 * Fetches the staff list, keeps the raw response for searching, and turns any list into a display
 * list with a header entry before each run of names that share a first letter. requestData parses
 * a successful response with the app's Gson, sends it through modifyLists, then keeps a copy in
 * response_list. filterList picks matches from response_list and sends them through modifyLists.
 * Both paths end in view.onDataResponse with the same final_list instance, which is cleared and
 * rebuilt on each call.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class StaffListingPresenter implements StaffListingContractor.Presenter {

    StaffListingContractor.View view;
    Context activity;




    /**
     * Rebuilt on every modifyLists call, so the view must copy its contents rather than keep this
     * list.
     */
    List<StaffObject> final_list = new ArrayList<>();


    /**
     * Unfiltered entries from the last successful fetch; until a fetch succeeds it is empty, so
     * any search before then yields an empty list.
     */
    List<StaffObject> response_list = new ArrayList<>();

    /**
     * Holds the current search matches; cleared at the start of every filterList call.
     */
    List<StaffObject> refined_list = new ArrayList<>();

    public StaffListingPresenter(StaffListingContractor.View view, Context activity) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getStaffList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {

                        // The JSON object is turned back into a string so Gson can map it onto
                        // StaffResponse.
                        ResponseClass.StaffResponse response = AppController.get(activity).getGson().fromJson(jsonObject.toString(), ResponseClass.StaffResponse.class);
                        // Entries are grouped in the order the server sent them; nothing is sorted
                        // here, so a letter that appears in two separate runs gets two headers.
                        modifyLists(response.getResponse());

                        response_list.clear();
                        response_list.addAll(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String type, int errorCode, int errorType) {
                        // The error type fills the view's error-code argument, and this screen
                        // always asks for the large error layout.
                        view.onErrorResponse(message, errorType, true);
                    }
                });
    }

    /**
     * Lower-cased first letter of the group being built; modifyLists resets it on every run.
     */
    String changer = "";

    @Override
    public void filterList(String query) {
        refined_list.clear();

        for (int loop = 0; loop < response_list.size(); loop++) {
            // Matching is a case-insensitive substring test, so the query "ra" matches both
            // "Rajesh" and "Kiran".
            if (response_list.get(loop).getStaffname() != null && response_list.get(loop).getStaffname().toLowerCase().contains(query.toLowerCase())) {
                refined_list.add(response_list.get(loop));
            }
        }

        modifyLists(refined_list);
    }

    // Inserts a header entry before each group of names sharing the same first letter
    private void modifyLists(List<StaffObject> response) {


        final_list.clear();
        // Entries without a name are skipped, so changer starts empty and the first named entry
        // gets its header.
        changer = "";
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getStaffname() == null || response.get(i).getStaffname().length() == 0) continue;
            // Example: "Anil", "asha", "Bina" become header "A", Anil, asha, header "B", Bina. The
            // header keeps the case of the first name in its group.
            if (i == 0) {

                final_list.add(new StaffObject(true, response.get(0).getStaffname().substring(0, 1)));
                final_list.add(response.get(0));
                changer = response.get(0).getStaffname().substring(0, 1).toLowerCase();

            } else {

                // Both letters are compared in lower case, so "Anil" and "asha" stay in one group.
                if (changer.toLowerCase().equals((response.get(i).getStaffname().substring(0, 1).toLowerCase()))) {
                    final_list.add(response.get(i));

                } else {
                    final_list.add(new StaffObject(true, response.get(i).getStaffname().substring(0, 1)));
                    final_list.add(response.get(i));
                    changer = response.get(i).getStaffname().substring(0, 1).toLowerCase();
                }

            }

        }
        view.onDataResponse(final_list);
    }

}

/*
 * Pairs a view that receives a subject name and a date text with a presenter whose requestData
 * delivers them.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

public interface DemoParentHomeworkContractor {
    public interface View {
        public void onDataResponse(String subject_name, String date);
    }

    public interface Presenter {
        public void requestData();

    }
}

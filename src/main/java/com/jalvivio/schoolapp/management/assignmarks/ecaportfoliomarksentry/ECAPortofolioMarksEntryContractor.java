package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;

import java.util.List;

/**
 * Contract of the ECA/Portfolio marks entry screen: load the students of the chosen class with
 * their saved marks, and save the marks.
 */
public interface ECAPortofolioMarksEntryContractor {

    interface View {
        void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list);

        void onErrorResponse(String msg, int error_code);

        void onItemSelect(int position);

        void moveToNextItem();

        void onSaveSuccess();

        void onSaveFailure(String msg);
    }

    interface Presenter {
        void requestData(ExamSaveObject object);

        void saveProcess(List<ECAPortoflioMarksEntryObject> list, ExamSaveObject object);
    }
}

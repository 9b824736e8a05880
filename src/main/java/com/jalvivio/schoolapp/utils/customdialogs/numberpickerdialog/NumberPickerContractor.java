/*
 * Pairs the number-pad view and presenter: the presenter delivers the key list through onResponse
 * and turns each tap into addValue, removeValue or onOkay.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import java.util.List;

public interface NumberPickerContractor {

    interface View {
        void onResponse(List<NumberPickerObject> mlist);

        void addValue(String number);

        void removeValue();

        void onOkay();
    }

    interface Presenter {
        void setupNumbers();

        void onKeyPressed(NumberPickerObject key);
    }
}

/*
 * Pairs the weekday picker's view and presenter: the presenter builds the day list and sends taps
 * back, and the view receives both.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.List;

/**
 * Contract of the weekday picker sheet.
 */
public interface DayFilterContractor {
    interface View {
        void onDataResponse(List<DayFilterObject> list);

        void onItemSelect(int position);
    }

    interface Presenter {
        void requestData();

        void onItemSelect(int position);
    }
}

/*
 * Contract of the month picker: the presenter turns a year-month into a list the view displays.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import java.util.List;

/**
 * Contract of the month picker.
 */
public interface SelectContactor {
    interface View {
        void onDataResponses(List<SelectObject> responses);
    }

    interface Presenter {
        void requestThisMonth(String yearMonth);
    }
}

// Stand-in for the title callback of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

/**
 * Told when the calendar pager settles on another month.
 */
public interface TitleChange {
    void changed(String monthName);

    void changedlst(Changes changes);
}

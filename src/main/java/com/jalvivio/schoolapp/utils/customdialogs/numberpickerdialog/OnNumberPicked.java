package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

/**
 * Marks entered in a NumberPickerDialog, and whether they reach the pass marks.
 */
public interface OnNumberPicked {
    void onSelected(String marks, boolean passed);
}

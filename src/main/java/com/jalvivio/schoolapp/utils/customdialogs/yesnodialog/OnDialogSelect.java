package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

/**
 * Answer of a CustomYesNoDialog.
 */
public interface OnDialogSelect {
    void onYes();

    void onNo();
}

/*
 * Builds the twelve number-pad keys and routes each pressed key to one of the view's callbacks by
 * its type. setupNumbers has to run before any key can be pressed, because it is the call that
 * hands the key list to the view.
 */
package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the number pad (1-9, ".", 0, delete, OK) and turns key presses into view calls.
 */
public class NumberPickerPresenter implements NumberPickerContractor.Presenter {

    private final Activity activity;
    private final NumberPickerContractor.View view;

    public NumberPickerPresenter(Activity activity, NumberPickerContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void setupNumbers() {
        // Keys are added in display order: 1 to 9, then ".", "0", delete and OK.
        List<NumberPickerObject> keys = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            keys.add(new NumberPickerObject(String.valueOf(i), NumberPickerObject.TYPE_VALUE));
        }
        keys.add(new NumberPickerObject(".", NumberPickerObject.TYPE_VALUE));
        keys.add(new NumberPickerObject("0", NumberPickerObject.TYPE_VALUE));
        keys.add(new NumberPickerObject("⌫", NumberPickerObject.TYPE_DELETE));
        keys.add(new NumberPickerObject("OK", NumberPickerObject.TYPE_OK));
        view.onResponse(keys);
    }

    @Override
    public void onKeyPressed(NumberPickerObject key) {
        // Dispatch looks only at the type. "." and every digit are TYPE_VALUE and reach addValue
        // with their label, so pressing "7" appends "7". Any type other than delete or OK also
        // falls to the default branch.
        switch (key.getType()) {
            case NumberPickerObject.TYPE_DELETE:
                view.removeValue();
                break;
            case NumberPickerObject.TYPE_OK:
                view.onOkay();
                break;
            default:
                view.addValue(key.getLabel());
                break;
        }
    }
}

package com.jalvivio.schoolapp.utils.customdialogs.numberpickerdialog;

/**
 * One key of the number pad: a digit or ".", delete, or OK.
 */
public class NumberPickerObject {

    public static final int TYPE_VALUE = 0;
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_OK = 2;

    private final String label;
    private final int type;

    public NumberPickerObject(String label, int type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }
}

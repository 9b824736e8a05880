/*
 * Maps a list position to a colour resource id by cycling through fixed palettes: three divider
 * colours and eight subject colours. The methods return resource ids, not colour values, so
 * callers still have to resolve them.
 */
package com.jalvivio.schoolapp.utils;

import com.jalvivio.schoolapp.R;

/**
 * Colour resources that cycle with a list position.
 */
public class StaticColor {

    private static final int[] DIV_COLORS = {R.color.color1, R.color.color2, R.color.color3};

    private static final int[] SUBJECT_COLORS = {R.color.subjectcolor1, R.color.subjectcolor2, R.color.subjectcolor3,
            R.color.subjectcolor4, R.color.subjectcolor5, R.color.subjectcolor6, R.color.subjectcolor7, R.color.subjectcolor8};

    public static int getDivColors(int position) {
        // Position 4 gives 4 % 3 = 1, which is color2; a negative position gives a negative
        // remainder and throws ArrayIndexOutOfBoundsException.
        return DIV_COLORS[position % DIV_COLORS.length];
    }

    public static int getSubjectColor(int position) {
        return SUBJECT_COLORS[position % SUBJECT_COLORS.length];
    }
}

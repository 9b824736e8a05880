package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.jalvivio.schoolapp.R;

/**
 * Slice colours of the pie charts, in slice order (present/pass, absent/fail, third slice).
 */
public class PieColors {

    public static int[] getColorList(Activity activity) {
        return new int[]{
                ContextCompat.getColor(activity, R.color.color1),
                ContextCompat.getColor(activity, R.color.color2),
                ContextCompat.getColor(activity, R.color.color3)};
    }
}

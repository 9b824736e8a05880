package com.jalvivio.schoolapp.utils;

import android.content.Context;

import java.util.Calendar;

/**
 * Whether today is the birthday of the logged-in user: the selected child's (SharedKeys.Dobad) for
 * a parent or student login, else the user's own (SharedKeys.DOBAD); dates are AD "yyyy-MM-dd".
 */
public class BirthdayChecker {

    public static boolean isBirthday(Context context) {
        String type = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.CurrentUserType, "");
        String key = type.equals("p") || type.equals("c") ? SharedKeys.Dobad : SharedKeys.DOBAD;
        String[] dob = SharedPrefsHelper.getSharedPreferences(context, key, "").split("-");
        if (dob.length < 3) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        try {
            return Integer.parseInt(dob[1].trim()) == today.get(Calendar.MONTH) + 1
                    && Integer.parseInt(dob[2].trim()) == today.get(Calendar.DAY_OF_MONTH);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

/*
 * Wraps one private SharedPreferences file shared by the whole app; each call opens it through the
 * application context, so any Context works. Writes use apply, which updates memory at once and
 * saves to disk in the background, so a read right after a write already sees the new value. Every
 * string write also passes through languageStored, keeping AppController.current_language in step
 * with the SelectedLanguage key.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvivio.schoolapp.base.AppController;

import java.util.List;

/**
 * The app's stored preferences (keys in SharedKeys). Storing SharedKeys.SelectedLanguage also
 * updates AppController.current_language.
 */
public class SharedPrefsHelper {

    private static final String FILE = "schoolapp_prefs";

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so passing an activity gives the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getSharedPreferences(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setSharedPreferences(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
        // Only this String overload, and setMultipleSharedPrefs, update the language; the boolean
        // overload below never does.
        languageStored(key, value);
    }

    public static void setSharedPreferences(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setMultipleSharedPrefs(Context context, List<SharedPrefsObject> list) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (SharedPrefsObject object : list) {
            editor.putString(object.getKey(), object.getValue());
            // The language is updated per entry while the edit is queued; if the list holds
            // SelectedLanguage twice, the later value wins both in the file and in
            // current_language.
            languageStored(object.getKey(), object.getValue());
        }
        // A single apply saves all entries of the list together.
        editor.apply();
    }

    /** Removes every stored preference (logout); AppController.current_language is kept. */
    public static void clearAll(Context context) {
        // Removes every key at once, including DeviceIdFCM and SelectedLanguage.
        prefs(context).edit().clear().apply();
    }

    private static void languageStored(String key, String value) {
        // A null or empty value leaves current_language as it was; e.g. storing "" after "nepali"
        // keeps "nepali".
        if (SharedKeys.SelectedLanguage.equals(key) && value != null && !value.isEmpty()) {
            AppController.current_language = value;
        }
    }
}

/*
 * Holds one immutable key and value pair; setMultipleSharedPrefs stores each pair's value under
 * its key, all in one edit.
 */
package com.jalvivio.schoolapp.utils;

/**
 * One preference to store with SharedPrefsHelper.setMultipleSharedPrefs.
 */
public class SharedPrefsObject {

    private final String key;
    private final String value;

    public SharedPrefsObject(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

package com.jalvivio.schoolapp.utils;

import java.util.Arrays;
import java.util.List;

/**
 * The choices of the profile fields edited with a spinner.
 */
public class ProfileAttributes {

    public static List<String> getBloodGroups() {
        return Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-");
    }

    public static List<String> getGenderList() {
        return Arrays.asList("Male", "Female", "Other");
    }
}

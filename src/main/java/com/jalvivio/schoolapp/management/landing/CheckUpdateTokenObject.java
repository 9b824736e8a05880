package com.jalvivio.schoolapp.management.landing;

/**
 * Reply of checkupdatetoken: appkey holds the module tokens joined by "-", the school-location
 * token at index 1.
 */
public class CheckUpdateTokenObject {
    private String appkey;

    public String getAppkey() {
        return appkey;
    }
}

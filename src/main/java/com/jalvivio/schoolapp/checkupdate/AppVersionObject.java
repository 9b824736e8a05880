package com.jalvivio.schoolapp.checkupdate;

/**
 * The latest app version the server offers (reply of checkappversion).
 */
public class AppVersionObject {

    private String versioncode;
    private String versionname;
    private String downloadurl;

    public String getVersioncode() {
        return versioncode;
    }

    public String getDownloadurl() {
        return downloadurl;
    }
}

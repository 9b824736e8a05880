package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One ECA or Portfolio title (topic) set up by the school, as sent by getexternaltitle.
 */
public class ExternalTitleObject {

    @SerializedName("externalmarkssetupid")
    private String externalmarkssetupid;
    @SerializedName("title")
    private String title;

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public String getTitle() {
        return title;
    }
}

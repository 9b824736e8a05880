/*
 * Gson model of one notification group: its timeago label and the notifications under it.
 */
package com.jalvivio.schoolapp.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of notifications under one time-ago label ("Today", "Yesterday", ...).
 */
public class NotificationObject {
    @SerializedName("timeago")
    private String timeago;
    /**
     * Starting as an empty list keeps getNotifications from returning null when the key is missing
     * from the JSON.
     */
    @SerializedName("notifications")
    private List<NotificationData> notifications = new ArrayList<>();

    public String getTimeago() {
        return timeago;
    }

    public List<NotificationData> getNotifications() {
        return notifications;
    }
}

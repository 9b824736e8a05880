package com.jalvivio.schoolapp.messenger;

/**
 * One conversation of the chat list: partner photo and name, last message, when, and whether it
 * was seen.
 */
public class MessageListObject {
    private String photo;
    private String username;
    private String message;
    private String timeago;
    private boolean seen;

    public MessageListObject(String photo, String username, String message, String timeago, boolean seen) {
        this.photo = photo;
        this.username = username;
        this.message = message;
        this.timeago = timeago;
        this.seen = seen;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeago() {
        return timeago;
    }

    public boolean isSeen() {
        return seen;
    }
}

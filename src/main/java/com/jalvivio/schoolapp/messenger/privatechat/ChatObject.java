package com.jalvivio.schoolapp.messenger.privatechat;

/**
 * One chat message; sender type 0 is the user, any other value the partner.
 */
public class ChatObject {
    private int senderType;
    private String text;
    private String time;
    private boolean seen;

    public ChatObject(int senderType, String text, String time, boolean seen) {
        this.senderType = senderType;
        this.text = text;
        this.time = time;
        this.seen = seen;
    }

    public int getSenderType() {
        return senderType;
    }

    public String getText() {
        return text;
    }
}

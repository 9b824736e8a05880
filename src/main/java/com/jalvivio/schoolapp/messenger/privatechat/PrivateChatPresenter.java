/*
 * Answers requestData with five fixed in-memory messages and returns them synchronously through
 * the view's onResponseSuccess, before requestData returns.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatPresenter implements PrivateChatContractor.Presenter {
    PrivateChatContractor.View view;
    Activity activity;

    public PrivateChatPresenter(PrivateChatContractor.View view, Activity activity){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        // Insertion order is display order, and each entry's row style comes from its sender type
        // in PrivateChatAdapter.
        List<ChatObject> list = new ArrayList<>();
        list.add(new ChatObject(0, "Hello", "1:45 pm", true));
        list.add(new ChatObject(1, "Hello", "1:45 pm", true));
        list.add(new ChatObject(0, "K cha aja ko plan kehi garne ho ki haina?", "1:46 pm", true));
        list.add(new ChatObject(1, "Huncha tehi hijo ko plan haina ta?", "1:47 pm", true));
        list.add(new ChatObject(0, "Yes tehi ho", "1:48 pm", true));
        view.onResponseSuccess(list);

    }
}

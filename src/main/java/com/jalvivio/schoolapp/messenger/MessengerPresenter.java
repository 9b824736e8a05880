/*
 * Supplies the conversation list for MessengerActivity by building a fixed set of seven sample
 * entries in memory and handing them straight back through the view's onResponseSuccess. No
 * network or storage is involved. The reply arrives synchronously on the caller's thread, before
 * requestData returns.
 */
package com.jalvivio.schoolapp.messenger;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MessengerPresenter implements MessengerContractor.Presenter {
    MessengerContractor.View view;
    Activity activity;

    public MessengerPresenter(Activity activity, MessengerContractor.View view){
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData(){
        // A new list is built on each call. The receiving activity copies its contents into its
        // own list, so this one is not kept.
        List<MessageListObject> mlist = new ArrayList<>();
        // Insertion order is display order, since the adapter binds positions as listed.
        mlist.add(new MessageListObject("https://image.shutterstock.com/image-photo/portrait-smiling-red-haired-millennial-260nw-1194497251.jpg",
                "Aaron Blake", "Hello, kata hora??", "1 min ago", false));
        mlist.add(new MessageListObject("https://cdn.business2community.com/wp-content/uploads/2014/04/profile-picture-300x300.jpg",
                "Brian Cole", "huncha eakchin hai.", "1 hr ago", false));
        mlist.add(new MessageListObject("https://content-static.upwork.com/uploads/2014/10/01073435/profilephoto5.jpg",
                "Chris Dalton", "Khaja khana jane haina?", "1 hr ago", true));
        mlist.add(new MessageListObject("https://www.rd.com/wp-content/uploads/2017/09/01-shutterstock_476340928-Irina-Bg-1024x683.jpg",
                "Diana Ellis", "Bholi bida ho?", "1 hr ago", true));
        mlist.add(new MessageListObject("https://image.shutterstock.com/image-photo/portrait-smiling-red-haired-millennial-260nw-1194497251.jpg",
                "Ethan Ellis", "Hi how are you?", "4 days ago", true));
        mlist.add(new MessageListObject("https://cdn.business2community.com/wp-content/uploads/2014/04/profile-picture-300x300.jpg",
                "Frank Gibbs", "Ok i'll be there.", "5 days ago", true));
        mlist.add(new MessageListObject("https://content-static.upwork.com/uploads/2014/10/02123010/profilephoto_goodcrop.jpg",
                "George Hart", "Why so simple?", "1 week ago", true));

        // The reply is synchronous, so the activity's adapter must already be attached when
        // requestData is called.
        view.onResponseSuccess(mlist);
    }
}

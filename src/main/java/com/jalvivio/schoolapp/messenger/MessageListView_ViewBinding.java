/*
 * Wires MessageListView's six view fields to the views in a row by looking each one up by id in
 * source, and clears them again on unbind. Every lookup is required, so a layout missing any of
 * these ids fails construction instead of leaving a null field. The quoted field names appear in
 * that failure message.
 */
package com.jalvivio.schoolapp.messenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListView_ViewBinding implements Unbinder {
    private MessageListView target;

    @UiThread
    public MessageListView_ViewBinding(MessageListView target, View source) {
        this.target = target;

        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        // notseen_indicator and bg_item are plain View fields, so their lookups need no type.
        target.notseen_indicator = Utils.findRequiredView(source, R.id.notseen_indicator, "field 'notseen_indicator'");
        target.bg_item = Utils.findRequiredView(source, R.id.bg_item, "field 'bg_item'");
        target.tv_time_ago = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tv_time_ago'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListView target = this.target;
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_user = null;
        target.tv_username = null;
        target.tv_message = null;
        target.notseen_indicator = null;
        target.bg_item = null;
        target.tv_time_ago = null;
    }
}

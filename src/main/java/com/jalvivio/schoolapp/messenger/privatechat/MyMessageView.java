/*
 * Holder for messages whose sender type is 0, inflated from row_my_message_view. It binds no
 * fields itself, and PrivateChatAdapter fills its tv_message by id lookup.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class MyMessageView extends BaseRecyclerView {
    public MyMessageView(@NonNull View itemView) {
        super(itemView);
    }
}

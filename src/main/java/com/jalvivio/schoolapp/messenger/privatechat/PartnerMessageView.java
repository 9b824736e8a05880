/*
 * Holder for messages whose sender type is not 0, inflated from row_partner_message_view. It binds
 * no fields, and PrivateChatAdapter fills its tv_message by id lookup.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class PartnerMessageView extends BaseRecyclerView {
    public PartnerMessageView(@NonNull View itemView) {
        super(itemView);
    }
}

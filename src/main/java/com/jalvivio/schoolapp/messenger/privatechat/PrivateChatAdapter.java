/*
 * Shows a chat thread with two row styles. getItemViewType maps sender type 0 to VIEWTYPE_ME and
 * anything else to VIEWTYPE_PARTNER, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder writes the message text into that row's tv_message. The item list is the one
 * the activity refills in place, so positions follow its contents.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

public class PrivateChatAdapter extends BaseAdapter<ChatObject> {
    private int VIEWTYPE_ME = 0;
    private int VIEWTYPE_PARTNER = 1;

    public PrivateChatAdapter(Activity activity, List<ChatObject> list){
        this.a = activity;
        this.mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEWTYPE_ME takes the partner branch, which fits getItemViewType
        // returning only 0 or 1.
        if(viewType == VIEWTYPE_ME){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_message_view, parent, false);
            return new MyMessageView(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_partner_message_view, parent, false);
            return new PartnerMessageView(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text view is looked up by id on each bind rather than cached in the holder. Both row
        // layouts must contain tv_message, or findViewById returns null and setText throws.
        if(holder instanceof MyMessageView){
            MyMessageView meChatView = (MyMessageView) holder;
            ((TextView) meChatView.itemView.findViewById(R.id.tv_message)).setText(mItemList.get(position).getText());
        }else if(holder instanceof PartnerMessageView) {
            PartnerMessageView partnerChatView = (PartnerMessageView) holder;
            ((TextView) partnerChatView.itemView.findViewById(R.id.tv_message)).setText(mItemList.get(position).getText());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, sender types 0, 1, 0 give view types 0, 1, 0, so the rows alternate
        // layouts. A sender type of 2 or -1 also counts as partner.
        if(mItemList.get(position).getSenderType() == 0){
            return VIEWTYPE_ME;
        }else{
            return VIEWTYPE_PARTNER;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}

/*
 * Holds one row of the conversation list and fills it from a MessageListObject, switching the row
 * between a read look and an unread look. MessageListView_ViewBinding assigns the six view fields
 * from the row layout. MessengerAdapter creates the holder and calls setupViews for each position
 * it binds.
 */
package com.jalvivio.schoolapp.messenger;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageListView extends BaseRecyclerView {

    @BindView(R.id.img_user)
    CircleImageView img_user;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.notseen_indicator)
    View notseen_indicator;
    @BindView(R.id.bg_item)
    View bg_item;
    @BindView(R.id.tv_time_ago)
    TextView tv_time_ago;

    public MessageListView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Both branches set every typeface, colour and visibility explicitly, because a recycled
     * holder keeps whatever the previous row left. Dropping one assignment from either branch
     * would let a bold or highlighted look leak onto a row in the other state.
     */
    public void setupViews(MessageListObject object) {
        // The photo loads asynchronously, and the staff icon shows in img_user until the image
        // arrives.
        Glide.with(itemView.getContext()).load(object.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_user);

        tv_username.setText(object.getUsername());
        tv_message.setText(object.getMessage());
        tv_time_ago.setText(object.getTimeago());


        // Seen rows get normal grey text and hide the highlight background and dot. Unseen rows
        // get bold text in active_color and show both.
        if(object.isSeen()){
            tv_message.setTypeface(null, Typeface.NORMAL);
            tv_time_ago.setTypeface(null, Typeface.NORMAL);
            tv_message.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.darker_gray));
            tv_time_ago.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.darker_gray));
            bg_item.setVisibility(View.GONE);
            notseen_indicator.setVisibility(View.GONE);
        }else{
            tv_message.setTypeface(null, Typeface.BOLD);
            tv_time_ago.setTypeface(null, Typeface.BOLD);
            tv_message.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
            tv_time_ago.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
            bg_item.setVisibility(View.VISIBLE);
            notseen_indicator.setVisibility(View.VISIBLE);
        }

    }
}

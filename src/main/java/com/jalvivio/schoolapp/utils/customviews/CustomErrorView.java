/*
 * Error placeholder view with an image, a message and a retry button taken from
 * layout_custom_error. The button starts hidden. setError and setupViewWithButton fill the image
 * and message and show or hide the button, and setupViewWithButton also relabels it. Callers
 * attach their own click handling through the public retry field.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CustomErrorView extends RelativeLayout {

    View rootView;

    public ImageView image;
    public TextView message,retry;

    public CustomErrorView(Context context) {
        super(context);
        init(context);
    }

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.layout_custom_error,this);

        image = rootView.findViewById(R.id.img_error);
        message = rootView.findViewById(R.id.error_message);
        retry = rootView.findViewById(R.id.btn_retry);

        // Hidden by default, so an error view shown before any setter call has no button.
        retry.setVisibility(GONE);
    }

    public void setError(int resourceId, String msg,Boolean showButton){
        image.setImageResource(resourceId);
        message.setText(msg);
        // showButton is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        if(showButton){
            retry.setVisibility(VISIBLE);
        }
        else{
            retry.setVisibility(GONE);
        }
    }

    public void setupViewWithButton(int resourceId, String msg, Boolean showButton, String btn_text) {
        this.image.setImageResource(resourceId);
        this.message.setText(msg);
        // The label changes even when showButton is false, so it is already set if a later
        // setError call shows the button.
        this.retry.setText(btn_text);
        if(showButton){
            retry.setVisibility(VISIBLE);
        }
        else{
            retry.setVisibility(GONE);
        }
    }
}

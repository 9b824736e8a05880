/*
 * Inflates a custom button layout into this RelativeLayout and lets callers set the card colour
 * and the image by resource id. Both constructors run init, so the card and image views are set
 * however the button is built.
 */
package com.jalvivio.schoolapp.custombutton;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CardButton extends RelativeLayout {

    View rootView;
    public CardView card_back;
    public ImageView img_card;
    public TextView btn_text;

    public CardButton(Context context) {
        super(context);
        init(context);
    }
    public CardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context ) {
        // With this view as root, inflate attaches the layout as children and returns this same
        // view, so the lookups below search inside the button.
        rootView = inflate(context , R.layout.layout_custom_button , this);

        card_back = rootView.findViewById(R.id.wrapper_circle);
        img_card = rootView.findViewById(R.id.img_card);

    }

    public void setColor(int color ,Context context ) {

        // color is a colour resource id, not a packed colour value; ContextCompat resolves it
        // against the given context.
        card_back.setCardBackgroundColor(ContextCompat.getColor(context,color));
    }

    public void setImage(int img) {
        img_card.setImageResource(img);
    }
}

/*
 * Wraps the view_active_button layout in a RelativeLayout so it can be used from XML or from code,
 * and exposes its text view for labelling.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class ActiveButton extends RelativeLayout {

    View rootView;
    public TextView button_text;

    public ActiveButton(Context context) {
        super(context);
        init(context);
    }

    public ActiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        // Passing this as the parent attaches the inflated layout to this view and returns this
        // view, so the lookup below searches the new children.
        rootView = inflate(context, R.layout.view_active_button,this);
        button_text = rootView.findViewById(R.id.btn_text);
    }

    public void setupButtonText(String text){
        button_text.setText(text);
    }
}

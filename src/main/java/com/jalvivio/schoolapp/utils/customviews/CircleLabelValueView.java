/*
 * Compound view that shows a label and a coloured value from view_circle_label_value. Both
 * overloads set the label, the value text and the value colour; the second also shows "0" when the
 * value is null.
 */
package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CircleLabelValueView extends RelativeLayout {

    public TextView tv_value,tv_label;
    View rootView;

    public CircleLabelValueView(Context context) {
        super(context);
        init(context);
    }

    public CircleLabelValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        rootView = inflate(context, R.layout.view_circle_label_value,this);
        tv_value = rootView.findViewById(R.id.tv_value);
        tv_label = rootView.findViewById(R.id.tv_label);
    }

    public void setupView(String label,String value, @ColorRes int color){
        tv_label.setText(label);
        tv_value.setText(value);
        // color is a colour resource id resolved through the view's context; an id that names no
        // colour resource makes ContextCompat.getColor throw Resources.NotFoundException.
        tv_value.setTextColor(ContextCompat.getColor(rootView.getContext(),color));
    }

    /**
     * The parameter tv_value shadows the field of the same name, so this.tv_value means the view
     * and bare tv_value means the string.
     */
    public void setupView(String label,String tv_value, @ColorRes int color,String extra){
        tv_label.setText(label);
        this.tv_value.setTextColor(ContextCompat.getColor(rootView.getContext(),color));

        // For example, a null value shows "0" rather than empty text.
        if(tv_value != null)
            this.tv_value.setText(tv_value);
        else
            this.tv_value.setText("0");
    }
}

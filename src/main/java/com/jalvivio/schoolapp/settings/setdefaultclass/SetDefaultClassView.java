/*
 * Holds one row of the default-class list and paints it as selected (white text on the active
 * colour) or unselected (black text on white). setUpViews chooses between the two styles from its
 * isSelected flag, and each style sets both colours and the text.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class SetDefaultClassView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.main_linear_layout)
    LinearLayout main_linear_layout;
    Context context;
    View view;

    public SetDefaultClassView(@NonNull View itemView) {
        super(itemView);
        // Fills the bound fields from itemView; this must happen before setUpViews uses
        // tv_classname or main_linear_layout.
        ButterKnife.bind(this,itemView);
        view=itemView;
    }

    /**
     * Each call overwrites both colours and the label, so a holder reused for another position
     * keeps no style from its earlier row.
     */
    public void setUpViews(String item,String subtitle,Activity activity,boolean isSelected) {
        if (isSelected) {
            isActive(activity,item);
        } else {
            isInActive(activity,item);
        }
    }
    public void isActive(Activity activity,String item){
        tv_classname.setTextColor(ContextCompat.getColor(activity,R.color.white_color));
        main_linear_layout.setBackgroundColor(ContextCompat.getColor(activity,R.color.active_color));
        tv_classname.setText(item);

    }
    public void isInActive(Activity activity,String item){
        tv_classname.setTextColor(ContextCompat.getColor(activity,R.color.black));
        main_linear_layout.setBackgroundColor(ContextCompat.getColor(activity,R.color.white_color));
        tv_classname.setText(item);
    }
}

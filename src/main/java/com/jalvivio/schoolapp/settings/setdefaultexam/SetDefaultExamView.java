/*
 * Holds one row of the default-exam list and shows its title in selected style (white text on the
 * active colour) or unselected style (black text on white). setUpViews picks the style from the
 * selected flag, and both private helpers set the colours and the text.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class SetDefaultExamView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_classname)
    TextView tv_examtitle;
    @BindView(R.id.main_linear_layout)
    LinearLayout main_linear_layout;

    public SetDefaultExamView(@NonNull View itemView) {
        super(itemView);
        // Fills tv_examtitle and main_linear_layout from itemView; setUpViews depends on this
        // having run.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Both branches rewrite the colours and the title, so a recycled holder shows only the current
     * row's state.
     */
    public void setUpViews(String examTitle, String subtitle, Activity activity, boolean selected) {
        if (selected){
            isActive(activity,examTitle);
        }else {
            isInactive(activity,examTitle);
        }
    }

    private void isInactive(Activity activity, String examTitle) {
        tv_examtitle.setTextColor(ContextCompat.getColor(activity,R.color.black));
        main_linear_layout.setBackgroundColor(ContextCompat.getColor(activity,R.color.white_color));
        tv_examtitle.setText(examTitle);
    }

    private void isActive(Activity activity, String examTitle) {
        tv_examtitle.setTextColor(ContextCompat.getColor(activity,R.color.white_color));
        main_linear_layout.setBackgroundColor(ContextCompat.getColor(activity,R.color.active_color));
        tv_examtitle.setText(examTitle);
    }
}

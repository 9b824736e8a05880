/*
 * Fills one grid cell of a class row with the entry's title, plus a tick icon and "Checked" or a
 * cross icon and "Not checked", depending on its check flag.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DemoClassHomeworkView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_hw_status)
    TextView tv_hw_status;

    @BindView(R.id.img_status)
    ImageView img_status;
    public DemoClassHomeworkView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    public void setupviews(Activity activity, DemoClassObject demoClassObject){
        // The same holder is reused for other entries, so both branches set the icon and the text;
        // setting them in only one branch would leave stale state from the previous entry.
        if (demoClassObject.getCheck()) {
            img_status.setImageResource(R.drawable.ic_tick);
            tv_hw_status.setText("Checked");
        } else {
            img_status.setImageResource(R.drawable.ic_cross);
            tv_hw_status.setText("Not checked");
        }
        tv_subjectname.setText(demoClassObject.title);
    }
}

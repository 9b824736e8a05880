/*
 * Home-screen row holder for the parent's homework entry that only fills a heading and a
 * description with fixed English text; its two view fields are filled by
 * NewParentHomeworkView_ViewBinding.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class NewParentHomeworkView extends BaseRecyclerView {

    @BindView(R.id.row_heading)
    NewHeaderTextView row_heading;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    public NewParentHomeworkView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Writes through the heading view's inner textView field; this must run after binding, or both
     * fields are still null and the calls throw.
     */
    public void setupViews(Activity activity){
        row_heading.textView.setText("Today's Assignment");
        tv_detail.setText("View your assignments that has been assigned today.");
    }
}

/*
 * Holder for one notice row: setupviews creates a DemoNoticePresenter for this holder and requests
 * data, and onDataResponse writes the received notices into the three bound TextViews.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

import java.util.List;

public class DemoView extends RecyclerView.ViewHolder implements DemoNoticeContractor.view {
    DemoNoticeContractor.presenter presenter;
    @BindView(R.id.demo_tv_title)
    TextView notice_title;
    @BindView(R.id.demo_tv_posted_time)
    TextView posted_time;
    @BindView(R.id.demo_tv_description)
    TextView description;
    public DemoView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    public void setupviews(Activity activity){
        // Each call builds a new presenter, so its list starts empty and holds five notices when
        // it is delivered.
        presenter=new DemoNoticePresenter(this,activity.getApplicationContext());
        presenter.requestdata();
    }
    @Override
    public void onDataResponse(List<NoticeObject> objectList) {
        // Every pass writes to the same three TextViews, so after the loop they show the last
        // notice; an empty list leaves them unchanged.
        for(int i=0;i<objectList.size();i++){
            notice_title.setText(objectList.get(i).getTitle());
            posted_time.setText(objectList.get(i).getTime());
            description.setText(objectList.get(i).getDescription());
        }
    }
}

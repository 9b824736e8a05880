/*
 * Row holder that shows today's dates: setUpView builds a DemoEventPresenter for this holder and
 * asks it for data, and the presenter calls onDataResponse at once, which writes both strings into
 * the bound TextViews.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.event;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DemoEventView extends RecyclerView.ViewHolder implements DemoEventContractor.view {
    DemoEventContractor.presenter presenter;
    @BindView(R.id.demo_tv_nepali_date)
    TextView nepali_date;
    @BindView(R.id.demo_tv_english_date)
    TextView english_date;
    public DemoEventView(@NonNull View itemView) {
        super(itemView);
        // Fills the @BindView fields through DemoEventView_ViewBinding; this must happen before
        // onDataResponse touches them.
        ButterKnife.bind(this,itemView);
    }
    public void setUpView(Activity activity) {
        // Each call builds a new presenter and gives it the application context rather than the
        // activity.
        presenter=new DemoEventPresenter(this,activity.getApplicationContext());
        presenter.requestData();
    }
    @Override
    public void onDataResponse(DemoEventObject object) {
        Log.d("checkdev", "DataResponse: "+object+object.getNepalidate()+" "+object.getEnglishdate());
        String nepali=object.getNepalidate();
        String english=object.getEnglishdate();
        nepali_date.setText(nepali);
        english_date.setText(english);
    }
}

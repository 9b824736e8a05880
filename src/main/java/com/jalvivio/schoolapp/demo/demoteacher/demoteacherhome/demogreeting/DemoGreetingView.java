/*
 * Row holder for the greeting. It binds its TextView on construction, and setupView builds a
 * presenter that calls back into onDataResponse, which writes the greeting text.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DemoGreetingView extends RecyclerView.ViewHolder implements DemoGreetingContractor.View
{
    public DemoGreetingView(@NonNull View itemView)
    {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @BindView(R.id.demouser)
    TextView demouser;
    DemoGreetingContractor.Presenter presenter;

    public void setupView(Activity activity)
    {
        // A fresh presenter is made on each bind. Its answer arrives before setupView returns,
        // because requestData calls back synchronously.
        presenter = new DemoGreetingPresenter(this,activity.getApplication());
        presenter.requestData();
    }

    @Override
    public void onDataResponse(String greetings)
    {
        demouser.setText(greetings);
    }

}

/*
 * Row holder that shows the greeting: setUpView creates a DemoOrganizationGreetingPresenter bound
 * to this holder and requests data, and the presenter's immediate callback to onDataResponse puts
 * the text into demouser.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.greetings;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DemoOrganizationGreetingsView extends RecyclerView.ViewHolder implements DemoOrganizationGreetingContractor.view {
    DemoOrganizationGreetingContractor.presenter presenter;
    @BindView(R.id.demouser)
    TextView demouser;
    public DemoOrganizationGreetingsView(@NonNull View itemView) {
        super(itemView);
        // Binds demouser through DemoOrganizationGreetingsView_ViewBinding; onDataResponse relies
        // on it being non-null.
        ButterKnife.bind(this,itemView);
    }
    public void setUpView(Activity activity) {
        // Each call makes a fresh presenter.
        presenter=new DemoOrganizationGreetingPresenter(this,activity.getApplicationContext());
        presenter.requestData();
    }

    @Override
    public void onDataResponse(String data) {
            demouser.setText(data);
    }
}

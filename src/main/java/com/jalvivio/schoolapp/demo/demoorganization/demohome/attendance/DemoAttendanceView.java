/*
 * Row view holder for attendance. Construction binds a FitChart and a text view, then setUpView
 * builds a presenter whose synchronous callback sets the chart value and the percentage label.
 * setUpView must come after construction, because that callback writes to the bound fields.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

public class DemoAttendanceView extends RecyclerView.ViewHolder implements DemoAttendanceContractor.view {

    @BindView(R.id.demo_fitchart)
    FitChart fitChart;
    @BindView(R.id.demo_tv_attendance_percent)
    TextView demo_tv_attendance_percent;



    DemoAttendanceContractor.presenter presenter;

    public DemoAttendanceView(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setUpView(Activity a) {
        presenter = new DemoAttendancePresenter(this, a.getApplicationContext());
        presenter.requestData();
    }

    @Override
    public void onDataResponse(float percent) {


         fitChart.setValue(percent);
         // String.valueOf on a float keeps the decimal part, so 49f shows as "49.0%".
         demo_tv_attendance_percent.setText(String.valueOf(percent) + "%");

    }
}

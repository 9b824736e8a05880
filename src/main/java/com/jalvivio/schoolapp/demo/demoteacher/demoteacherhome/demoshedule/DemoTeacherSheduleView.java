/*
 * Row holder for the teacher's schedule. The constructor binds two TextViews, and setupView
 * creates a presenter and asks it for data. onDataResponse then copies the returned class name and
 * subject into those views.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoTeacherSheduleView extends BaseRecyclerView implements DemoTeacherSheduleContractor.View {
    DemoTeacherShedulePresenter presenter;
    @BindView(R.id.tv_class_name)
    TextView tv_class_name;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    public DemoTeacherSheduleView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void setupView(Activity activity) {
        // A new presenter is made per bind and gets the application context and this holder. Its
        // callback lands before setupView returns, so both TextViews must already be bound by the
        // constructor.
        presenter = new DemoTeacherShedulePresenter(this, activity.getApplicationContext());
        presenter.requestData();


    }


    @Override
    public void onDataResponse(DemoTeacherSheduleObject teacherSheduleObject) {

        String className = teacherSheduleObject.getClassNmae();
        String subject = teacherSheduleObject.getSubject();
        tv_class_name.setText(className);
        tv_subjectname.setText(subject);

    }
}

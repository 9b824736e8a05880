/*
 * Shows the exam routine for one class and section. It restores the last chosen class from
 * preferences, asks ExamRoutinePresenter for the exam types and builds one
 * TeacherExamRoutineViewFragment page per type, with its exam id in the arguments. Picking a class
 * in ClassFilterFragment writes the same preference keys, updates the static ids and reloads. The
 * routine-data callbacks of the contract are left empty.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineContractor;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutinePresenter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

/**
 * Exam routine of a chosen class-section: one page per exam type. The class is picked with the
 * class filter (shared with the class routine tab) and read by the pages from the static ids.
 */
public class TeacherExamRoutineFragment extends BaseFragment implements ExamRoutineContractor.View, ClassFilterFragment.InnerInterface {

    /**
     * Start empty and are overwritten in activityCreated and on each filter choice, so they hold
     * the class and section last picked.
     */
    public static String selected_class_id = "", selected_section_id = "";

    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    ExamRoutinePresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Restoring from preferences first means a class chosen before loads at once without
        // opening the filter.
        selected_class_id = getPref(SharedKeys.ClassRoutineClassId);
        selected_section_id = getPref(SharedKeys.ClassRoutineSectionId);
        tv_class.setText("Grade " + getPref(SharedKeys.ClassRoutineClassSectionName));
        presenter = new ExamRoutinePresenter(getActivityContext().getApplicationContext(), this);
        requestExams();
    }

    private void requestExams() {
        // Tabs, pager and error are hidden first so a reload does not show the previous class's
        // pages behind the loader.
        tab_days.setVisibility(View.GONE);
        viewpager.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        // With no class chosen the presenter is not called, and the error has no retry (false)
        // since the message asks for a class to be tapped.
        if (selected_class_id.isEmpty()) {
            loader.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setError(R.drawable.ic_class, "Tap the class above to choose a class.", false);
            return;
        }
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @OnClick(R.id.layout_class_filter)
    public void openFilter() {
        ClassFilterFragment fragment = new ClassFilterFragment();
        fragment.setContext(this);
        fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
    }

    @Override
    public void OnClassSectionIdOK(String classId, String sectionId, String classSectionName) {
        // Saved before reloading so the choice outlives the screen and is what activityCreated
        // restores next time.
        setPref(SharedKeys.ClassRoutineClassId, classId);
        setPref(SharedKeys.ClassRoutineSectionId, sectionId);
        setPref(SharedKeys.ClassRoutineClassSectionName, classSectionName);
        tv_class.setText("Grade " + classSectionName);
        selected_class_id = classId;
        selected_section_id = sectionId;
        requestExams();
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> list) {
        loader.setVisibility(View.GONE);
        // A new adapter on the child fragment manager is built on every response, replacing the
        // pager's previous adapter and pages.
        SectionsPageAdapter adapter = new SectionsPageAdapter(getChildFragmentManager());
        for (ExamTypeObject exam : list) {
            TeacherExamRoutineViewFragment page = new TeacherExamRoutineViewFragment();
            Bundle bundle = new Bundle();
            // Each page gets only its exam type id, and the tab is titled with getExamtypename.
            // Two exam types give two tabs.
            bundle.putString("exam_id", exam.getExamtypeid());
            page.setArguments(bundle);
            adapter.addFragment(page, exam.getExamtypename());
        }
        viewpager.setAdapter(adapter);
        tab_days.setupWithViewPager(viewpager);
        tab_days.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExamListError(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, message, true);
        // The listener covers the whole error view, so a tap anywhere on it calls requestExams
        // again, which hides the error before loading.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExams();
            }
        });
    }

    /**
     * Empty because this fragment only calls requestExamList, so routine data and its errors have
     * nothing to handle here.
     */
    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
    }
}

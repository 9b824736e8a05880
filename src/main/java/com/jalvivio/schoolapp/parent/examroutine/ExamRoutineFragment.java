/*
 * Shows one tab and one pager page per exam type: it asks ExamRoutinePresenter for the exam-type
 * list, then builds an ExamRoutineViewFragment for each type with its id as the "exam_id"
 * argument. onExamListResponse runs setupViewPager, createTabIcons and tabListener in that order.
 * The custom tab views can only be placed after setupWithViewPager has created the tabs, and the
 * listener restyles those views. Selected tabs use white text on the active color and the others
 * use black on the background color. A failed list request shows the error view, and tapping it
 * retries.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamRoutineFragment extends BaseFragment implements ExamRoutineContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.tab_days)
    TabLayout tab_days;

    SectionsPageAdapter viewpagerAdapter;
    /**
     * Shared by setupViewPager and createTabIcons, so tab i and page i come from the same exam
     * type.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    ExamRoutinePresenter presenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Built before requestExamLists because that call goes through the presenter.
        presenter = new ExamRoutinePresenter(getActivityContext().getApplicationContext(),this);
        requestExamLists();
    }

    private void requestExamLists(){
        // Hides the tabs and the error view and shows the loader until onExamListResponse or
        // onExamListError answers.
        tab_days.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> overAllData) {

    }

    @Override
    public void onErrorResponse(String errorMessage, int errorCode) {

    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> overAllData) {
        loader.setVisibility(View.GONE);
        examTypeObjects.clear();
        examTypeObjects.addAll(overAllData);

        // With no exam types the tabs stay hidden and the pager gets an empty adapter.
        if(examTypeObjects.size()!=0){
            // Marks the first type selected to match the pager, which opens on page 0.
            examTypeObjects.get(0).setSelected_status(true);
            tab_days.setVisibility(View.VISIBLE);
        }

        else {
            tab_days.setVisibility(View.GONE);
        }


        setupViewPager();
        createTabIcons(overAllData);
        tabListener();
    }

    private void createTabIcons(List<ExamTypeObject> ob){

        for (int i = 0; i < examTypeObjects.size(); i++) {

            // getTabAt(i) returns a tab here only because setupViewPager already created one tab
            // per page; each tab gets its own inflated layout holding tv_title and card_bg.
            tab_days.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));

            TextView tv_title = (TextView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView card_bg = (CardView)  tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
            tv_title.setText(examTypeObjects.get(i).getExamtypename());


            // Styles tab 0 as active by hand, since the selection listener is attached afterwards
            // and does not fire for the initial tab.
            if(i==0){
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));
            }
            else {
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
            }
        }
    }

    private void setupViewPager() {

        // Uses the child fragment manager so the page fragments belong to this fragment.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());

        for(int i=0;i<examTypeObjects.size();i++){
            ExamRoutineViewFragment fragment = new ExamRoutineViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("exam_id",examTypeObjects.get(i).getExamtypeid());
            fragment.setArguments(bundle);
            viewpagerAdapter.addFragment(fragment,examTypeObjects.get(i).getExamtypename());
        }

        viewpager.setAdapter(viewpagerAdapter);
        // setupWithViewPager replaces the tabs with one per page, titled by the names given to
        // addFragment.
        tab_days.setupWithViewPager(viewpager);

    }

    private void tabListener(){
        tab_days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Looks up the custom view set in createTabIcons; a tab without one would throw
                // here.
                TextView tv_title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView card_bg = (CardView)  tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);

                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView card_bg = (CardView)  tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);

                // Reverts the unselected tab to the inactive colors, so only the chosen tab looks
                // active.
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onExamListError(String message, int error_code) {
        tab_days.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        error_view.setError(error_code,message,true);

        // Tapping the error view reruns requestExamLists, which hides the error view and shows the
        // loader again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExamLists();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_routine;
    }
}

/*
 * Shows a parent's marksheets as one ViewPager page per exam type, with a row of custom card tabs
 * above the pager. activityCreated builds a MarksheetPresenter and asks for the exam list while a
 * loader shows. On success, the list is copied into examTypeObjects, and that list then drives the
 * pager, the tab cards and the tab listener, in that order. On failure an error view appears, and
 * tapping it asks for the list again. Final exams get a FinalExamMarksheetFragment page, other
 * exams get a MarksheetViewFragment page, and each page receives the exam id and name.
 */
package com.jalvivio.schoolapp.parent.marksheet;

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
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.FinalExamMarksheetFragment;
import com.jalvivio.schoolapp.parent.marksheet.marksmainfragment.MarksheetViewFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MarksheetFragment extends BaseFragment implements MarksheetContractor.View {


    SectionsPageAdapter viewpagerAdapter;
    /**
     * Filled only by onExamListResponse; its order fixes the order of the pages and tabs.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    MarksheetPresenter presenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestExamList runs, because that method calls it.
        presenter = new MarksheetPresenter(this, getActivityContext().getApplicationContext());
        requestExamList();
    }

    private void requestExamList() {
        // Hiding the error view first means a retry from onExamListError shows only the loader.
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_marksheet;
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> examTypeObjects) {
        loader.setVisibility(View.GONE);
        // clear and addAll replace any earlier result, keeping the field as this fragment's own
        // list.
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        // setupViewPager must run first, because tabs exist only after setupWithViewPager, and
        // createTabIcons reads them with getTabAt.
        setupViewPager();
        createTabIcons(examTypeObjects);
        tabListener();
    }

    private void createTabIcons(List<ExamTypeObject> list1) {

        // Tab i exists because setupWithViewPager makes one tab per page, and there is one page
        // per exam.
        for (int i = 0; i < examTypeObjects.size(); i++) {
            tab_days.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));
            TextView title = (TextView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView card_view = (CardView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);


            title.setText(examTypeObjects.get(i).getExamtypename());
            // Tab 0 starts highlighted, white on active_color, because the pager opens on page 0.
            // The listener added in tabListener then moves the highlight as the selection changes.
            if (i == 0) {

                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                card_view.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            } else {
                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                card_view.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }
        }
        checkTabIcons();
    }

    private void checkTabIcons() {
        // no tab exists when the exam list is empty
        if (tab_days.getTabAt(0) == null) return;
        TextView title = (TextView) tab_days.getTabAt(0).getCustomView().findViewById(R.id.tv_title);

        // Overwrites the first tab's title with the first exam's name.
        if (this.examTypeObjects.size() > 0)
            title.setText(examTypeObjects.get(0).getExamtypename());
        else
            title.setText("Records Not Found!");

    }

    private void setupViewPager() {

        // A new adapter is built on every response, and its pages are child fragments of this
        // fragment.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());

        for (int i = 0; i < examTypeObjects.size(); i++) {

            //final exam
            if (examTypeObjects.get(i).getIsfinalexam().equals("Y")) {
                FinalExamMarksheetFragment frag = new FinalExamMarksheetFragment();
                Bundle bundle = new Bundle();
                bundle.putString("exam_id", examTypeObjects.get(i).getExamtypeid());
                bundle.putString("examname", examTypeObjects.get(i).getExamtypename());
                frag.setArguments(bundle);
                viewpagerAdapter.addFragment(frag, examTypeObjects.get(i).getExamtypename());

            } else {
                //Non final exam
                MarksheetViewFragment marksheetViewFragment = new MarksheetViewFragment();

                Bundle args = new Bundle();
                args.putString("exam_id", examTypeObjects.get(i).getExamtypeid());
                args.putString("examname", examTypeObjects.get(i).getExamtypename());

                marksheetViewFragment.setArguments(args);
                viewpagerAdapter.addFragment(marksheetViewFragment, examTypeObjects.get(i).getExamtypename());
            }

        }
        viewPager.setAdapter(viewpagerAdapter);
        // Rebuilds the tab row with one tab per page of the new adapter.
        tab_days.setupWithViewPager(viewPager);
    }

    private void tabListener() {

        tab_days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Every pass styles the tab at tab.getPosition(), so the selected tab ends up
                // white on active_color. With an empty exam list nothing is styled.
                for (int i = 0; i < examTypeObjects.size(); i++) {

                    TextView title = (TextView) MarksheetFragment.this.tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card_view = (CardView) MarksheetFragment.this.tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);

                    title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                    card_view.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Undoes the selected style, so the tab that lost selection goes back to black on
                // bg_color and only one tab stays highlighted.
                for (int i = 0; i < examTypeObjects.size(); i++) {

                    TextView title = (TextView) MarksheetFragment.this.tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card_view = (CardView) MarksheetFragment.this.tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);

                    title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                    card_view.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onExamListError(String error, int code) {
        // The error shows with the exam icon and the message. Tapping the view calls
        // requestExamList, which hides the view again and shows the loader.
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(R.drawable.ic_exam, error, true);
        loader.setVisibility(View.GONE);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExamList();
            }
        });
    }
}

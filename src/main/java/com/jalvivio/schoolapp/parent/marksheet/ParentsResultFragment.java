/*
 * Shows a parent's exam results as a tabbed pager with one page per exam type. activityCreated
 * sets the header and creates the presenter, then requestExamList shows the loader and asks the
 * presenter for exam types; the presenter answers through onExamListResponse or onExamListError.
 * On success the list is copied into examTypeObjects, setupViewPager builds one page per entry,
 * createTabIcons gives each tab a custom card view, and tabListener recolors the cards as the
 * selection moves. On failure the error view is shown, and tapping it repeats the request.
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
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentsResultFragment extends BaseFragment implements MarksheetContractor.View {
    //view
    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_header)
    NewHeaderTextView tv_header;
    //objects
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    /**
     * Rebuilt on every exam list response, replacing any earlier adapter.
     */
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Created in activityCreated; requestExamList needs it set first.
     */
    MarksheetPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.fragment_parents_result;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        tv_header.textView.setText("RESULTS");
        // The presenter must exist before requestExamList below calls it; it gets this fragment as
        // its view callback and the application context rather than the activity.
        presenter = new MarksheetPresenter(this,getActivityContext().getApplicationContext());
        requestExamList();
    }

    private void requestExamList() {
        // Hides any earlier error, so a retry from the error view starts with only the loader
        // showing.
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }
//** EXAM LIST RESPONSE
    @Override
    public void onExamListResponse(List<ExamTypeObject> body) {
        loader.setVisibility(View.GONE);
        // Clearing before adding makes a repeated response replace the list rather than append to
        // it.
        examTypeObjects.clear();
        examTypeObjects.addAll(body);
        // Order matters: setupViewPager creates the tabs through setupWithViewPager, and
        // createTabIcons and tabListener need those tabs to exist.
        setupViewPager();
        // createTabIcons reads examTypeObjects, which now holds the same entries as body.
        createTabIcons( body);
        tabListener();
    }
    //** TAB ICON SET
    private void createTabIcons(List<ExamTypeObject> body) {
        for (int i = 0; i < examTypeObjects.size(); i++) {
            // Each tab gets its own inflated card layout, inflated with no parent.
            tab_days.getTabAt(i).setCustomView(((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null)));
            TextView title = (TextView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView card = (CardView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
            title.setText(examTypeObjects.get(i).getExamtypename());
            // Index 0 starts highlighted because the pager opens on the first page; with three
            // exams, tab 0 gets white text on the active color and tabs 1 and 2 get black text on
            // the background color.
            if (i == 0) {
                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            } else {
                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

            }
        }
        // Sets the first tab's title once more after every card is built.
        checkTabIcons();

    }

    private void checkTabIcons() {
        TabLayout.Tab firstTab = tab_days.getTabAt(0);
        // no tab exists when the exam list is empty
        if (firstTab == null || firstTab.getCustomView() == null) {
            return;
        }
        TextView icon = (TextView) firstTab.getCustomView().findViewById(R.id.tv_title);
        // Uses entry 0's name when the list has entries, otherwise a not-found message.
        if (examTypeObjects.size() > 0) {
            icon.setText(examTypeObjects.get(0).getExamtypename());
        } else {
            icon.setText("Records Not Found!");
        }
    }
    //*VIEW PAGER
    private void setupViewPager() {
        // Pages are created as children of this fragment, through its child fragment manager.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        for (int i = 0; i < examTypeObjects.size(); i++) {
            // Only the exact value "Y" selects the final-exam page; any other value, lowercase "y"
            // included, gets the regular marksheet page, and a null flag throws here.
            if (examTypeObjects.get(i).getIsfinalexam().equals("Y")){
                FinalExamMarksheetFragment markFrag = new FinalExamMarksheetFragment();
                // Both page types get the same two arguments, the exam type id under "exam_id" and
                // its name under "examname"; the page title is the exam name as well.
                Bundle b = new Bundle();
                b.putString("exam_id",examTypeObjects.get(i).getExamtypeid());
                b.putString("examname", examTypeObjects.get(i).getExamtypename());
                markFrag.setArguments(b);
                viewpagerAdapter.addFragment(markFrag,examTypeObjects.get(i).getExamtypename());
            }else{
                MarksheetViewFragment markFrag = new MarksheetViewFragment();
                Bundle b = new Bundle();
                b.putString("exam_id",examTypeObjects.get(i).getExamtypeid());
                b.putString("examname", examTypeObjects.get(i).getExamtypename());
                markFrag.setArguments(b);
                viewpagerAdapter.addFragment(markFrag,examTypeObjects.get(i).getExamtypename());
            }
        }
        viewPager.setAdapter(viewpagerAdapter);
        // setupWithViewPager replaces the tabs with one tab per adapter page, titled from the
        // adapter, which is why the custom views are added only after this call.
        tab_days.setupWithViewPager(viewPager);
    }
    private void tabListener() {
        // Every loop pass below styles the same tab, the one at tab.getPosition(), so the outcome
        // is that of a single pass, and an empty exam list leaves the tab unchanged.
        tab_days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Gives the newly selected tab white text on the active color, matching the starting
            // look of tab 0.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < examTypeObjects.size(); i++) {

                    TextView title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card = (CardView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                    title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color)); card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

                }
            }

            // Puts the previously selected tab back to black text on the background color.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                for (int i = 0; i < examTypeObjects.size(); i++) {

                    TextView title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card = (CardView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                    title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black)); card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                }
            }

            // Reselecting the current tab changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    /**
     * Swaps the loader for the error view, showing message t with the exam icon, and makes the
     * whole error view a retry button.
     */
    @Override
    public void onExamListError(String t, int error_code) {
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(R.drawable.ic_exam, t, true);
        loader.setVisibility(View.GONE);
        // setOnClickListener replaces any earlier listener, so repeated failures do not stack up
        // retries.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExamList();
            }
        });
    }
}

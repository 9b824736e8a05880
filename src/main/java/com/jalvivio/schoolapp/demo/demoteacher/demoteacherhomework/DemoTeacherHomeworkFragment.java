/*
 * Builds the teacher homework screen: a two-tab pager for creating and checking assignments,
 * custom tab headers that change color on selection, and a two-column grid of homework rows.
 * activityCreated runs setupViews before tabListner, because the tabs exist only after
 * setupWithViewPager. This fragment owns the grid's list and hands it to the adapter. The
 * presenter answers requestData by calling onDataResponse, which refills that list in place and
 * refreshes the adapter.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework.assignment.DemoTeacherCheckAssignmentFragment;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework.assignment.DemoTeacherCreateAssignmentFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoTeacherHomeworkFragment extends BaseFragment implements DemoTeacherHomeworkContractor.View {

    @BindView(R.id.demo_tabs_homework_switch)TabLayout demo_tabs_homework_switch;
    @BindView(R.id.demo_viewpager)ViewPager viewPager;
    @BindView(R.id.demo_recyclerview) RecyclerView recyclerView;


    SectionsPageAdapter viewPagerAdapter;




    DemoTeacherHomeworkAdapter adapter;
    /**
     * Shared with the adapter by reference. It is refilled in place and never replaced, so the
     * adapter always sees the current rows.
     */
    List<DemoTeacherHomeworkObject> homework = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // setupViews must come first: tabListner calls getTabAt(0) and getTabAt(1), which return
        // null until setupWithViewPager has created the tabs from the two pages.
        setupViews();
        tabListner();
    }

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_homework;
    }

    private void setupViews() {
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        viewPagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // The order of the addFragment calls sets the tab order: position 0 is create and position
        // 1 is check, which tabListner relies on when styling each tab.
        viewPagerAdapter.addFragment(new DemoTeacherCreateAssignmentFragment(),"Create Assignments");
        viewPagerAdapter.addFragment(new DemoTeacherCheckAssignmentFragment(),"Check Assignments");
        viewPagerAdapter.notifyDataSetChanged();
        // Rebuilds the tabs with one per adapter page, so the pages must be added and notified
        // before this call.
        demo_tabs_homework_switch.setupWithViewPager(viewPager);



        /*recycler view*/
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        // The adapter gets the homework list itself, which is still empty here; rows appear only
        // once onDataResponse fills it.
        adapter = new DemoTeacherHomeworkAdapter(getActivity(), homework);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The presenter is not kept. Its requestData calls onDataResponse synchronously, so the
        // grid already holds one item before setupViews returns.
        new DemoTeacherHomeworkPresenter(this, getActivity()).requestData();
    }

    @Override
    public void onDataResponse(List<DemoTeacherHomeworkObject> data) {
        // Clearing before adding makes each response replace the rows instead of appending to
        // them. With the presenter's one-item list, the count stays at 1 however often data is
        // requested.
        homework.clear();
        homework.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces both tab headers with the custom layout. Tab 0 is styled as active (white text on
     * the active color) and tab 1 as inactive (background color); the listener then swaps these
     * styles as the selection moves.
     */
    private void tabListner(){
        /**add first layout to first tab iteam**/
        demo_tabs_homework_switch.getTabAt(0).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));

        // These lookups search inside the tab's custom view, so they depend on setCustomView
        // having run just before.
        TextView demo_tv_pay_slip = demo_tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.demo_tv_title);
        CardView demo_card_pay_slip = demo_tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.demo_card_bg);

        demo_tv_pay_slip.setText("CREATE ASSIGNMENT");
        demo_tv_pay_slip.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        demo_card_pay_slip.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));

        /**add second layout to second tab iteam**/
        demo_tabs_homework_switch.getTabAt(1).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));

        TextView demo_tv_check_assignment = demo_tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.demo_tv_title);
        CardView demo_card_check_assignment = demo_tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.demo_card_bg);

        // Only the background is set here. The text keeps the layout's default color until the tab
        // is first selected and later unselected.
        demo_tv_check_assignment.setText("CHECK ASSIGNMENT");
        demo_card_check_assignment.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));


        /*tab listener*/
        /**tab layout tab listner **/
        demo_tabs_homework_switch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getTabAt(tab.getPosition()) returns the same tab, so each lookup reads that
                // tab's own custom view.
                TextView tabs_text = (TextView) demo_tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView tabs_card = (CardView) demo_tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);

                tabs_text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                tabs_card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses onTabSelected with black text on the background color, so only the
                // selected tab keeps the active look.
                TextView tabs_text = (TextView) demo_tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView tabs_card = (CardView) demo_tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);

                tabs_text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                tabs_card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));


            }

            // Reselecting leaves the tab selected, so its style stays as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

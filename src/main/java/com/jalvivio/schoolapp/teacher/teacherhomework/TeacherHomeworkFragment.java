/*
 * Shows a teacher's homework for one Nepali date in a two-column grid, above a two-tab pager
 * holding CreatedHomeworksFragment and SubmissionHomeworksFragment. activityCreated creates the
 * presenter, builds the pager, grid and tab styling, sets the date to today and fetches. The
 * presenter reports back through onHomeworkResponse or onResponseError. current_date is the shared
 * state: the date picker changes it and then refetches, and openHomeworkChecker passes it to
 * CheckHomeworkActivity. Pull-to-refresh and the error view's retry button both go back through
 * requestData.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks.CreatedHomeworksFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks.SubmissionHomeworksFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkFragment extends BaseFragment implements TeacherHomeworkContractor.View {

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.error_view) CustomErrorView error_view;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.layout_create_hw) CardView layout_create_hw;
    @BindView(R.id.tv_selected_date) TextView tv_selected_date;
    @BindView(R.id.tv_showing_homework_for) TextView tv_showing_homework_for;
    @BindView(R.id.tv_tap_to_select_another_date) TextView tv_tap_to_select_another_date;
    @BindView(R.id.tv_create_homework) TextView tv_create_homework;
    @BindView(R.id.would_you_like) TextView would_you_like;
    @BindView(R.id.tabs_homework_switch) TabLayout tabs_homework_switch;
    @BindView(R.id.viewpager) ViewPager viewpager;
    /**
     * Created in activityCreated before setupViews, because setupViews hands this reference to the
     * adapter.
     */
    TeacherHomeworkPresenter presenter;
    /**
     * The adapter holds this same list instance, so onHomeworkResponse refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();
    TeacherHomeworkAdapter adapter;


    /**
     * Empty until activityCreated sets today's Nepali date; afterwards it is either that value or
     * the year-month-day string built in openDateFilter.
     */
    String current_date="";
    SectionsPageAdapter viewpagerAdapter;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Must come before setupViews: the adapter built there receives the presenter, and would
        // get null if this line moved later.
        presenter = new TeacherHomeworkPresenter(this, getActivity().getApplicationContext());
        setupViews();
        // Runs after setupViews because tabs 0 and 1 only exist once setupWithViewPager has
        // created one tab per pager page.
        tabListener();
        current_date = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(current_date);
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    /**
     * On a swipe refresh the swiper already shows its own spinner, so the list stays visible and
     * the central loader is skipped. Otherwise the list is hidden behind the loader. The error
     * view is hidden in both cases, and onHomeworkResponse or onResponseError undoes these
     * visibility changes.
     */
    public void requestData(){
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(current_date);
    }

    private void setupViews() {


        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        viewpager.setAdapter(viewpagerAdapter);
        // Only the exact stored value "nepali" selects Nepali titles; the "" default and any other
        // value fall through to English.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")){
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), NepaliLanguage.createAssignments);
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), NepaliLanguage.checkAssignments);
        } else {
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), "Create Assignments");
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), "Check Assignments");
        }

        viewpagerAdapter.notifyDataSetChanged();
        // Creates one tab per page added above, titled with the strings passed to addFragment, so
        // the tab count here is two.
        tabs_homework_switch.setupWithViewPager(viewpager);

        // Only the Nepali case sets these texts; in any other language the labels keep whatever
        // the layout defines.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_showing_homework_for.setText(NepaliLanguage.showingHomeworkFor);
            tv_tap_to_select_another_date.setText(NepaliLanguage.tapToSelectAnotherDate);
            tv_create_homework.setText(NepaliLanguage.createHomework);
            would_you_like.setText(NepaliLanguage.wouldYouLikeToGiveANewHomework);
        }


        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        // The presenter goes to the adapter so that taps on a card can reach the presenter.
        adapter = new TeacherHomeworkAdapter(getActivity(),mlist,presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onHomeworkResponse(List<TeacherHomeworkObject> list) {
        // Clears the refresh spinner and the loader set by requestData, and makes the grid visible
        // again whichever way the fetch started.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clearing before adding replaces the previous date's items rather than appending to them;
        // an empty list leaves an empty grid.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }



    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_homework;
    }

    public void tabListener() {

        // Tab 0 starts styled as active (white text on active_color) because the pager opens on
        // page 0; tab 1 starts with the bg_color background and keeps its layout text colour.
        tabs_homework_switch.getTabAt(0).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs,null));
        TextView view = (TextView) tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        CardView card = (CardView) tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.card_bg);

        // The custom view's title text is set in English here and is what the tab displays.
        view.setText("CREATE ASSIGNMENT");
        view.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
        card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));


        tabs_homework_switch.getTabAt(1).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs,null));
        TextView view2 = (TextView) tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        CardView card2 = (CardView) tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.card_bg);

        view2.setText("CHECK ASSIGNMENT");
        card2.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));




        // Restyles a tab whenever the selection changes: the selected tab gets white text on
        // active_color, and the unselected one gets black text on bg_color. Reselecting changes
        // nothing.
        tabs_homework_switch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Looks the tab up again by position and reads its custom view, which exists only
                // because setCustomView ran for both tabs above.
                TextView view2 = (TextView) tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView card2 = (CardView) tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                view2.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
                card2.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView view2 = (TextView) tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView card2 = (CardView) tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                view2.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
                card2.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Hides both the list and the loader so only the error view shows. The retry button's click
     * was wired in activityCreated to call requestData again for the same current_date.
     */
    @Override
    public void onResponseError(String message, int errorCode, boolean isRetryable) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(errorCode,message,isRetryable,"RETRY");
    }

    /**
     * Starts CheckHomeworkActivity with the item under "obj" and the date currently shown under
     * "date". putExtra only accepts the object if its type is Serializable or Parcelable.
     */
    @Override
    public void openHomeworkChecker(TeacherHomeworkObject object) {
        Intent intent = new Intent(getActivityContext(), CheckHomeworkActivity.class);
        intent.putExtra("obj", object);
        intent.putExtra("date",current_date);
        startActivity(intent);
    }

    @OnClick(R.id.date_filter)
    public void openDateFilter(){
        DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from zero, hence the +1. For example, monthOfYear 0
                        // and dayOfMonth 7 pass 1 and 7 to sendFormattedNumber. The new date is
                        // shown and then fetched.
                        current_date = year+"-"+DateRoundOff.sendFormattedNumber(monthOfYear+1)+"-"+DateRoundOff.sendFormattedNumber(dayOfMonth);
                        tv_selected_date.setText(current_date);
                        requestData();
                    }
                }).show(getFragmentManager(), "dpd");

    }

    @OnClick(R.id.tv_create_homework)
    public void createHomework(){
        // Starts CreateHomeworkActivity with no extras; this fragment does not refetch on return.
        startActivity(new Intent(getActivityContext(), CreateHomeworkActivity.class));
    }
}

/*
 * Shows a teacher's weekly class routine as six day pages, Sunday to Friday, in a ViewPager tied
 * to a tab strip, for a class and section kept in preferences. activityCreated loads the saved
 * class and section into the static selected_class_id and selected_section_id. Each
 * TeacherClassRoutineViewFragment page reads those when it requests its data; activityCreated then
 * builds the pages and styles the tabs. The class filter dialog answers through
 * OnClassSectionIdOK, which saves the choice and rebuilds every page, while the day filter dialog
 * answers through OnDaySelected, which only moves the pager. setupViewPagers must run before
 * tabListener, because the tabs that tabListener styles come from the pager's adapter.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.classroutine.filter.DayFilterFragment;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class TeacherClassRoutineFragment extends BaseFragment implements DayFilterFragment.DayInterface, ClassFilterFragment.InnerInterface {
    /**
     * Static so that each day page can read the current class and section when it requests data;
     * empty until activityCreated or OnClassSectionIdOK sets them.
     */
    public static String selected_class_id ="",selected_section_id="";
    @BindView(R.id.tv_selected_class)
    TextView tv_selected_class;
    @BindView(R.id.tv_selected_weekday)
    TextView tv_selected_weekday;
    @BindView(R.id.label_selected_day)
    TextView label_selected_day;
    @BindView(R.id.label_selected_class)
    TextView label_selected_class;
    @BindView(R.id.tv_class)
    TextView tv_class;

    /**
     * Last day picked in the day filter; starts at Sunday to match the first page.
     */
    String weekday = "Sunday";
    DayFilterFragment dayFilterFragment;

    @BindView(R.id.tab_days)
    TabLayout tab_days;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    SectionsPageAdapter viewpagerAdapter;
    /**
     * Index of the page last shown, kept by the page-change listener so that a rebuild after a
     * class change can return to it.
     */
    int current_item = 0;
    /**
     * Held so tabListener can remove the previous listener before adding a new one, keeping a
     * single listener attached after a rebuild.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Nepali tab titles, index-aligned with days_def: entry i of both arrays names the same day.
     */
    String[] days_nep = new String[]{NepaliLanguage.sunday, NepaliLanguage.monday, NepaliLanguage.tuesday, NepaliLanguage.wednesday, NepaliLanguage.thursday, NepaliLanguage.friday};

    /**
     * English day names passed to each page as its "day" argument and used to map a picked day to
     * a page index; this order fixes the page order.
     */
    String[] days_def = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Restores the last chosen class and section before setupViews, so the pages created there
        // request data for them.
        selected_class_id = getPref(SharedKeys.ClassRoutineClassId);
        selected_section_id = getPref(SharedKeys.ClassRoutineSectionId);
        tv_class.setText("Grade "+getPref(SharedKeys.ClassRoutineClassSectionName));
        // The first page is Sunday, so the shown day starts as Sunday in the active language.
        if(AppController.current_language.equals("nepali")){
            tv_selected_weekday.setText(NepaliLanguage.sunday);
        }
        else {
            tv_selected_weekday.setText("Sunday");
        }
        setupViews();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                current_item = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Must follow setupViews: tabListener indexes tabs 0 to 5, which exist only once the pager
        // has its adapter and is linked to the tab strip.
        tabListener();
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine;
    }

    @OnClick(R.id.layout_class_filter)
    public void openFilter(){
        // Passes the current class and section to the dialog, which answers through
        // OnClassSectionIdOK because this fragment is set as its context.
        Bundle bundle =  new Bundle();
        bundle.putString("selected_class_id",selected_class_id);
        bundle.putString("selected_section_id",selected_section_id);

        ClassFilterFragment fragment = new ClassFilterFragment();
        fragment.setContext(this);
        fragment.setArguments(bundle);
        fragment.show(getActivity().getSupportFragmentManager(),fragment.getTag());
    }


    private void setupViews() {
        // Only Nepali changes these labels; any other saved language keeps the layout's own text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            label_selected_day.setText(NepaliLanguage.selectedDay);
            label_selected_class.setText(NepaliLanguage.selectedClass);
        }
        setupViewPagers();

    }
    /**
     * Creates a fresh adapter with six day pages, and each page gets its English day name as the
     * "day" argument in either language, so data requests always use the same day values. Only the
     * tab titles differ: Nepali names from days_nep, otherwise short English names. For i = 2 the
     * page gets "Tuesday" and the title NepaliLanguage.tuesday or "TUE". setupWithViewPager then
     * creates one tab per page.
     */
    public void setupViewPagers(){
        viewpagerAdapter= new SectionsPageAdapter(getChildFragmentManager());
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            for(int i =0;i<6;i++) {
                TeacherClassRoutineViewFragment homeworkviewfragment = new TeacherClassRoutineViewFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("day", days_def[i]);
                homeworkviewfragment.setArguments(bundle3);
                viewpagerAdapter.addFragment(homeworkviewfragment, days_nep[i]);
            }
            viewpager.setAdapter(viewpagerAdapter);
            tab_days.setupWithViewPager(viewpager);
        }
        else {
            String[] days_short = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI"};

            for(int i =0;i<6;i++) {
                TeacherClassRoutineViewFragment homeworkviewfragment = new TeacherClassRoutineViewFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("day", days_def[i]);
                homeworkviewfragment.setArguments(bundle3);
                viewpagerAdapter.addFragment(homeworkviewfragment, days_short[i]);
            }
            viewpager.setAdapter(viewpagerAdapter);
            tab_days.setupWithViewPager(viewpager);
        }
    }

    /**
     * Opens the day dialog, which answers through OnDaySelected because this fragment is set on
     * it.
     */
    @OnClick(R.id.filter_day)
    public void openDayFilter(){
        dayFilterFragment = new DayFilterFragment();
        dayFilterFragment.setFragment(this);
        dayFilterFragment.show(getActivity().getSupportFragmentManager(),dayFilterFragment.getTag());
    }

    /**
     * Shows the picked day and moves the pager to its page.
     */
    @Override
    public void OnDaySelected(String weekday) {
        this.weekday = weekday;
        tv_selected_weekday.setText(weekday);
        // Finds the page by the day's position in days_def; for example, "Tuesday" gives index 2,
        // the third page, and the linked tabs follow the pager.
        viewpager.setCurrentItem(java.util.Arrays.asList(days_def).indexOf(weekday));

    }

    /**
     * Saves the chosen class and section so the next activityCreated restores them, and sets the
     * static ids the pages read. It then rebuilds all six pages so that each new page requests
     * data for the new choice.
     */
    @Override
    public void OnClassSectionIdOK(String class_id, String section_id, String sectionName) {
        setPref(SharedKeys.ClassRoutineClassId,class_id);
        setPref(SharedKeys.ClassRoutineSectionId,section_id);
        setPref(SharedKeys.ClassRoutineClassSectionName,sectionName);
        tv_class.setText("Grade "+sectionName);
        this.selected_class_id = class_id;
        this.selected_section_id = section_id;

        // Empties the old adapter, pager views and tab strip before the rebuild adds six new pages
        // and tabs.
        viewpagerAdapter.removeAllItems();
        viewpagerAdapter.notifyDataSetChanged();

        viewpager.removeAllViews();
        tab_days.removeAllTabs();

        setupViewPagers();
        // The new tabs have no custom views yet, so they are styled again; after that the pager
        // returns to the page shown before the change.
        tabListener();
        viewpager.setCurrentItem(current_item);
    }
    /**
     * Gives each of the six tabs a custom view titled from days_short in either language, draws
     * tab 0 as active and the others as inactive, and then attaches one listener. That listener
     * swaps the active and inactive colours as the selection moves. It calls getTabAt(i) for i
     * from 0 to 5, so six tabs must already exist.
     */
    public void tabListener() {

        String[] days_short = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI"};

        for (int i = 0; i < days_short.length; i++) {

            tab_days.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));
            TextView tv_title = (TextView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView card_bg = (CardView) tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
            tv_title.setText(days_short[i]);
            if (i == 0) {
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

            } else {
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

            }

        }
        if (tabSelectedListener != null) {
            tab_days.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looks up the selected tab by position and gives it the active colours; any
                // exception raised while doing so is ignored.
                try {
                    TextView tv_title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card_bg = (CardView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                    tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                    card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
                }
                catch (Exception e){

                }


            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Puts the inactive colours back on the tab being left.
                try {
                    TextView tv_title = (TextView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                    CardView card_bg = (CardView) tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                    tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                    card_bg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                }
                catch (Exception e){

                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tab_days.addOnTabSelectedListener(tabSelectedListener);
    }

}

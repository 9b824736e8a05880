/*
 * Fragment showing a teacher's weekly class routine as six day pages, Sunday to Friday, in a
 * ViewPager with a linked TabLayout. activityCreated first builds the pages and tabs in setupView,
 * then starts tracking the selected page in current_item. setupView ends by calling tabListner,
 * which replaces each tab's view with a custom card layout and recolours tabs as they are selected
 * or unselected. tabListner depends on the tabs already existing, since getTabAt on a missing tab
 * returns null.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

public class DemoTeacherClassRoutineFragment extends BaseFragment{

    @BindView(R.id.demo_tab_days)
    TabLayout demo_tab_days;

    @BindView(R.id.demo_viewpager)
    ViewPager viewPager;

    SectionsPageAdapter viewpagerAdapter;
    /**
     * Index of the selected page, updated by the page-change listener and read by setCurrentItem
     * in setupView; it starts at 0, which matches the tab styled active.
     */
    int current_item = 0;
    String days_def[] = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
    @Override
    public int myLayout() {
        return R.layout.demo_teacher_classroutine_fragment;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupView();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    private void setupView()
    {

        // The child fragment manager is used because the day pages are fragments nested inside
        // this fragment.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        String days[] = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
        for(int i=0;i<days.length;i++)
        {
            DemoTeacherClassRoutineViewFragment teacherClassRoutineViewFragment = new DemoTeacherClassRoutineViewFragment();
            viewpagerAdapter.addFragment(teacherClassRoutineViewFragment,days[i]);
            // The adapter, tab link and current page are reset on every pass; after the last pass
            // the TabLayout has one tab per added page.
            viewPager.setAdapter(viewpagerAdapter);
            viewpagerAdapter.notifyDataSetChanged();
            demo_tab_days.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(current_item);
        }

        // This call must follow the loop: tabListner styles tabs 0 to 5, which exist only once the
        // TabLayout is linked to the six-page adapter.
        tabListner();
    }

    private void tabListner(){

        String days_def[] = {"SUN", "MON", "TUE", "WED", "THU", "FRI"};
        for( int i=0; i<days_def.length; i++){
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(getActivityContext())
                    .inflate(R.layout.custom_homework_tabs, null);
            // The custom view replaces the default tab look; tv_title and card_bg are looked up
            // inside it, so the layout must contain both ids.
            demo_tab_days.getTabAt(i).setCustomView(relativeLayout);

            TextView text = demo_tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView cardBg = demo_tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
            text.setText(days_def[i]);

            // Tab 0 starts highlighted because current_item is 0 when the pager is first set up.
            if( i== 0){
                text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                cardBg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            }else{
                text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                cardBg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }

            // The listener is registered inside the loop, so six copies are attached; each applies
            // the same colours to the same tab, giving the same result as one.
            demo_tab_days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {


                    // Any exception, such as one from a tab without a custom view, is caught and
                    // ignored, leaving that tab's colours as they were.
                    try {
                        TextView text = demo_tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                        CardView cardBg = demo_tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);

                        text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                        cardBg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));


                    }
                    catch (Exception e){
                    }


                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    try{

                        TextView text = demo_tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                        CardView cardBg = demo_tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                        text.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                        cardBg.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                    }
                    catch (Exception e)
                    {
                    }



                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
}

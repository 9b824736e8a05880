/*
 * Shows a month-paged Nepali calendar whose header gives the Nepali year and month along with the
 * matching Gregorian months. init builds CalData from the event list and the day-click callback,
 * hands it to CalendarPagerAdapter and jumps to the page for today's Nepali month. Pages are
 * indexed as months counted from Nepali year 2000. changed turns the current page back into a year
 * and month, updates the title through set, and reports the first day of that month to
 * singleDayClick. The previous and next buttons move the pager one page either way.
 */
package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.biddu.com.adbs.CalendarPagerAdapter;
import com.biddu.com.adbs.utils.CalData;
import com.biddu.com.adbs.utils.Changes;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.biddu.com.adbs.utils.TitleChange;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarFragment extends BaseFragment implements TitleChange{

    @BindView(R.id.calendarPager) ViewPager mViewPager;
    CalendarPagerAdapter adapter;


    /**
     * Starts at Nepali 2000/1/1. set later overwrites only the year and month, so the day stays 1.
     */
    private Date mCurrentDate = new Date(2000,1,1);
    @BindView(R.id.next) ImageView next;
    @BindView(R.id.previous) ImageView previous;
    @BindView(R.id.monthYear) TextView monthYear;

    List<EventDay> events= new ArrayList();
    CalData calData;
    SingleDayClick singleDayClick;

    public int myLayout()
    {
        return R.layout.layout_cal;
    }


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        singleDayClick= new SingleDayClick() {
            @Override
            public void onDaySelected(EventDay date) {
            }

            @Override
            public void monthChanged(EventDay date) {
            }
        };

        // init runs after singleDayClick is assigned because CalData and changed both use it.
        init();

    }
    ArrayList<Changes> changesList= new ArrayList();
    private void init() {
        // Cleared so that a repeated init starts without the Changes recorded for the previous
        // pager.
        changesList.clear();
        calData = new CalData(events,this,getContext(), singleDayClick);

        mViewPager.setOffscreenPageLimit(1);
        // The cast requires the fragment's context to be a FragmentActivity.
        adapter=  new CalendarPagerAdapter(((FragmentActivity)getContext()).getSupportFragmentManager(),0,calData);
        mViewPager.setAdapter(adapter);

        // pages are months counted from Nepali year 2000
        Date temp= new Date(Calendar.getInstance());
        temp=temp.convertToNepali();
        // For example, Nepali year 2080, month 5 gives 80*12+4 = 964.
        mViewPager.setCurrentItem((temp.year-2000)*12+(temp.month-1));

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    mViewPager.setCurrentItem((mViewPager.getCurrentItem()-1));
                } catch (Exception e){
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    mViewPager.setCurrentItem((mViewPager.getCurrentItem()+1));
                } catch (Exception e){
                }
            }
        });
    }

    public void set(int year, int month) {
        mCurrentDate.year=year;
        mCurrentDate.month=month;

        changeTitle();
    }

    private void changeTitle() {
        // The first header line is the Nepali year digits followed by the Nepali month name.
        String nepDate= NepaliTranslator.getNumber(""+mCurrentDate.year)+" "+NepaliTranslator.getMonth(mCurrentDate.month);

        Date fromEngdate= new Date(mCurrentDate.year,mCurrentDate.month,1);
        fromEngdate=fromEngdate.convertToEnglish();

        // A Nepali month spans two Gregorian months. Converting its 1st and its 26th gives both
        // month names, such as "Aug/Sep". The year is shown as "from/to" only when the two
        // conversions fall in different years.
        Date toEngDate=new Date(mCurrentDate.year,mCurrentDate.month,26);
        toEngDate=toEngDate.convertToEnglish();

        String engDate=getEnglishMonth(fromEngdate.month)+"/"+getEnglishMonth(toEngDate.month)+" "+fromEngdate.year
                +(fromEngdate.year==toEngDate.year?"":"/"+toEngDate.year);
        monthYear.setText(nepDate+"\n"+engDate);
    }


    private String getEnglishMonth(int month) {
        Calendar cal = Calendar.getInstance();
        // clear resets every field so only the month is set. This keeps today's day-of-month, for
        // example the 31st, from rolling a shorter month into the next one. Calendar months are
        // 0-based, hence month-1.
        cal.clear();
        cal.set(Calendar.MONTH, month-1);
        return cal.getDisplayName(Calendar.MONTH,Calendar.SHORT, Locale.getDefault());
    }

    @Override
    public void changed(String monthName) {
        Log.d("change","changer");
        // This reverses the index from init: page 964 gives 964/12+2000 = 2080 and 964%12+1 = 5.
        int year=mViewPager.getCurrentItem()/12+2000;
        int month=mViewPager.getCurrentItem()%12+1;
        set(year,month);

        Date date= new Date(year,month,1);
        EventDay eventDay= new EventDay(date,0,"");
        singleDayClick.monthChanged(eventDay);
    }

    @Override
    public void changedlst(Changes chng) {
        // Collects the change records passed in by the calendar; init clears this list.
        changesList.add(chng);
    }
}

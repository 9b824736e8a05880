// Stand-in for the month pager adapter of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.biddu.com.adbs.utils.CalData;
import com.biddu.com.adbs.utils.Changes;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.hornet.dateconverter.DateConverter;

/**
 * One page per BS month, page 0 being Baisakh of BS 2000 + startYearOffset. When the pager settles
 * on a page, CalData's TitleChange is told (changed with the Nepali month name, then changedlst).
 */
public class CalendarPagerAdapter extends FragmentStatePagerAdapter {

    private final int firstYear;
    private final CalData calData;
    private int primary = -1;

    public CalendarPagerAdapter(FragmentManager fm, int startYearOffset, CalData calData) {
        super(fm);
        this.firstYear = DateConverter.FIRST_YEAR + startYearOffset;
        this.calData = calData;
    }

    @Override
    public Fragment getItem(int position) {
        MonthFragment fragment = MonthFragment.newInstance(firstYear + position / 12, position % 12 + 1);
        fragment.calData = calData;
        return fragment;
    }

    @Override
    public int getCount() {
        return (DateConverter.lastYear() - firstYear + 1) * 12;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != primary) {
            primary = position;
            if (calData != null && calData.titleChange != null) {
                calData.titleChange.changed(NepaliTranslator.getMonth(position % 12 + 1));
                calData.titleChange.changedlst(new Changes(firstYear + position / 12, position % 12 + 1));
            }
        }
    }

    /** A page showing one month. */
    public static class MonthFragment extends Fragment {

        CalData calData;

        public MonthFragment() {
        }

        static MonthFragment newInstance(int year, int month) {
            MonthFragment fragment = new MonthFragment();
            Bundle args = new Bundle();
            args.putInt("year", year);
            args.putInt("month", month);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            MonthView view = new MonthView(inflater.getContext());
            view.setMonth(getArguments().getInt("year"), getArguments().getInt("month"));
            if (calData != null) {
                view.setEvents(calData.events);
                view.setSingleDayClick(calData.singleDayClick);
            }
            return view;
        }
    }
}

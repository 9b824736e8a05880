/*
 * Shows today's date as a weekday and as Nepali and English day and month-year labels inside a
 * list row, and fills two event labels as the view of a SpecialEventsPresenter. setupview creates
 * the presenter, writes the date labels, then calls requestData. requestData resets both event
 * labels to placeholder text before asking the presenter to check for events. The presenter
 * reports back through onTodayGeneralEvent and onSchoolEvent, which overwrite those placeholders.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.homeevent;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.events.SchoolEventsObject;
import com.jalvivio.schoolapp.management.home.specialevents.CalendarEventObject;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsContractor;
import com.jalvivio.schoolapp.management.home.specialevents.SpecialEventsPresenter;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class DayDetailView extends RecyclerView.ViewHolder implements SpecialEventsContractor.View{
    public DayDetailView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Null until setupview runs; requestData dereferences it, so calling requestData before
     * setupview throws NullPointerException.
     */
    SpecialEventsPresenter presenter;

    @BindView(R.id.tv_today_weekday) TextView tv_today_weekday;
    @BindView(R.id.tv_nepaliDay) TextView tv_nepaliDay;
    @BindView(R.id.tv_nepaliDateDetail) TextView tv_nepaliDateDetail;
    @BindView(R.id.tv_englishday) TextView tv_englishday;
    @BindView(R.id.tv_englishDateDetail) TextView tv_englishDateDetail;

    @BindView(R.id.tv_calendar_event) TextView tv_calendar_event;
    @BindView(R.id.tv_school_event) TextView tv_school_event;

    public void setupview(Activity activity){
        presenter = new SpecialEventsPresenter(this, activity.getApplicationContext());

        tv_today_weekday.setText(DateRoundOff.getTodayDayOfWeek());
        tv_nepaliDay.setText(DateRoundOff.getTodayNepaliDayOfMonth());
        tv_nepaliDateDetail.setText(DateRoundOff.getTodayNepaliMonthYear());
        tv_englishday.setText(DateRoundOff.getTodayEnglishDayOfMonth());
        tv_englishDateDetail.setText(DateRoundOff.getTodayEnglishMonthYear());
        requestData();
    }

    public void requestData(){
        // The placeholders go in before checkData, so each request first clears the text left by
        // an earlier one; any event the presenter reports then replaces them.
        tv_calendar_event.setText("Nothing on calendar for today.");
        tv_school_event.setText("No special event on school today.");
        presenter.checkData();
    }

    @Override
    public void onTodayGeneralEvent(CalendarEventObject obj) {
        tv_calendar_event.setText(obj.getEventname_english());
    }

    @Override
    public void onSchoolEvent(SchoolEventsObject obj) {
        tv_school_event.setText(obj.getEventtitle());
    }

}

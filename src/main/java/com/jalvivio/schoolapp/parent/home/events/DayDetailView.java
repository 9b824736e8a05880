/*
 * Home screen card that shows today's date in both the Nepali and English calendars, plus today's
 * calendar event and school event. setupview must run before requestData, because it creates the
 * SpecialEventsPresenter that requestData calls. setupview fills the five date labels from
 * DateRoundOff and then calls requestData itself. The event labels start with a "nothing today"
 * default and are replaced when the presenter calls onTodayGeneralEvent or onSchoolEvent.
 */
package com.jalvivio.schoolapp.parent.home.events;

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

public class DayDetailView extends RecyclerView.ViewHolder implements SpecialEventsContractor.View {

    @BindView(R.id.tv_today_weekday)
    TextView tv_today_weekday;

    @BindView(R.id.tv_nepaliDay)
    TextView tv_nepaliDay;

    @BindView(R.id.tv_nepaliDateDetail)
    TextView tv_nepaliDateDetail;

    @BindView(R.id.tv_englishday)
    TextView tv_englishday;

    @BindView(R.id.tv_englishDateDetail)
    TextView tv_englishDateDetail;

    @BindView(R.id.tv_calendar_event)
    TextView tv_calendar_event;

    @BindView(R.id.tv_school_event)
    TextView tv_school_event;

    /**
     * Null until setupview runs, so calling requestData before setupview fails when it reaches
     * checkData.
     */
    SpecialEventsPresenter presenter;


    public DayDetailView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setupview(Activity activity){
        presenter = new SpecialEventsPresenter(this,activity.getApplicationContext());
        tv_today_weekday.setText(DateRoundOff.getTodayDayOfWeek());
        tv_nepaliDay.setText(DateRoundOff.getTodayNepaliDayOfMonth());
        tv_nepaliDateDetail.setText(DateRoundOff.getTodayNepaliMonthYear());
        tv_englishday.setText(DateRoundOff.getTodayEnglishDayOfMonth());
        tv_englishDateDetail.setText(DateRoundOff.getTodayEnglishMonthYear());

        requestData();

    }

    public void requestData(){
        // The defaults are written before checkData so that any callback the presenter makes
        // afterwards overwrites them, rather than being overwritten by them.
        tv_calendar_event.setText("Nothing on calendar for today.");
        tv_school_event.setText("No special event on school today.");

        presenter.checkData();
    }

    @Override
    public void onTodayGeneralEvent(CalendarEventObject object) {
        // Shows only the English event name, and each call replaces the text from any earlier
        // call.
        tv_calendar_event.setText(object.getEventname_english());
    }

    @Override
    public void onSchoolEvent(SchoolEventsObject object) {
        // Shows only the title, and as with the calendar label, the latest call wins.
        tv_school_event.setText(object.getEventtitle());
    }
}

/*
 * Shows today's Nepali and English dates and today's general and school events in a recycler item.
 * There is a card that opens the full events screen. setupViews picks the captions by the saved
 * language, creates the presenter and requests data. The presenter then reports events through
 * onTodayGeneralEvent and onSchoolEvent, and each of these makes its own section visible.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.events.SchoolEventsObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SpecialEventsView extends BaseRecyclerView implements SpecialEventsContractor.View {

    @BindView(R.id.tv_nepali_date)
    TextView tv_nepali_date;
    @BindView(R.id.tv_english_date)
    TextView tv_english_date;
    @BindView(R.id.layout_general_event)
    RelativeLayout layout_general_event;
    @BindView(R.id.general_event_english)
    TextView general_event_english;
    @BindView(R.id.general_event_nepali)
    TextView general_event_nepali;
    @BindView(R.id.tv_events_today)
    TextView tv_events_today;
    @BindView(R.id.cv_no_event_message)
    CardView cv_no_event_message;
    @BindView(R.id.layout_school_event)
    LinearLayout layout_school_event;
    @BindView(R.id.event_school)
    TextView event_school;
    @BindView(R.id.card_view_detail)
    CardView card_view_detail;
    @BindView(R.id.tv_view_more)
    TextView tv_view_more;


    /**
     * This is kept so the detail card's click handler can start the events activity from it.
     */
    Activity activity;
    SpecialEventsPresenter presenter;

    public SpecialEventsView(@NonNull View itemView) {
        super(itemView);
        // The fields must be bound here before the next line uses tv_nepali_date.
        ButterKnife.bind(this, itemView);
        tv_nepali_date.setVisibility(View.VISIBLE);
    }

    public void setupViews(Activity activity) {
        this.activity = activity;
        // Only a saved language of exactly "nepali" switches the captions to the NepaliLanguage
        // strings. A missing preference reads as an empty string and falls back to English.
        if (SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            tv_events_today.setText(NepaliLanguage.eventsToday);
            tv_view_more.setText(NepaliLanguage.viewAll);
        } else {
            tv_events_today.setText("EVENTS TODAY");
            tv_view_more.setText("VIEW ALL");
        }

        // The presenter is created before requestData, because requestData calls
        // presenter.checkData.
        presenter = new SpecialEventsPresenter(this, activity.getApplicationContext());
        tv_nepali_date.setText(DateRoundOff.getReadableTodayNepaliDate());
        tv_english_date.setText(DateRoundOff.getTodayReadableEnglishDate());
        requestData();
        card_view_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, EventsActivity.class));
            }
        });
    }

    public void requestData() {
        // Both event sections are hidden first, so only the kinds of event the presenter reports
        // in this round end up visible. Sections from an earlier request do not stay shown.
        layout_general_event.setVisibility(View.GONE);
        layout_school_event.setVisibility(View.GONE);
        presenter.checkData();
    }

    @Override
    public void onTodayGeneralEvent(CalendarEventObject object) {
        layout_general_event.setVisibility(View.VISIBLE);
        general_event_english.setText(object.getEventname_english());
        general_event_nepali.setText(object.getEventname_nepali());
    }

    @Override
    public void onSchoolEvent(SchoolEventsObject eventsObject) {
        layout_school_event.setVisibility(View.VISIBLE);
        event_school.setText(eventsObject.getEventtitle());
    }

}

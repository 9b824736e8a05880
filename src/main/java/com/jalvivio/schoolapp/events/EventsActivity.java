/*
 * Shows a month calendar of school events next to a scrolling list of the same events, with labels
 * in Nepali or English according to the stored language preference. The calendar is set up 100 ms
 * after the activity is created. Each month change stores the month in selected_date and calls
 * requestData, which passes it to the presenter one second later. The presenter answers through
 * onEventsResponse, onEventsError or onNoEventsFound, and each of these clears requestOnProgress.
 * A successful answer refills mlist, which feeds both the list adapter and the calendar markers,
 * and tapping a day scrolls the list to that day's event.
 */
package com.jalvivio.schoolapp.events;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.biddu.com.adbs.Adbs;
import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class EventsActivity extends BaseActivity implements EventsContractor.View {

    /**
     * Month sent to the presenter; it starts from DateRoundOff.getThiMonth() and is rebuilt from
     * the calendar's year and month on each month change.
     */
    String selected_date = "";
    /**
     * Set while a request is pending, so repeated month changes do not start overlapping loads;
     * all three presenter callbacks reset it.
     */
    boolean requestOnProgress = false;
    /**
     * Events for the shown month; the same list object is given to the adapter, and addToCalendar
     * and scrollToPosition both read it.
     */
    List<EventsObject> mlist = new ArrayList<>();

    @BindView(R.id.adbs)
    Adbs calendar;

    EventsAdapter adapter;

    AsyncTask asyncTask;

    EventsPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.error_view)
    CustomErrorView errorView;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.tv_cal_loading)
    TextView tv_cal_loading;

    List<EventDay> events = new ArrayList<>();

    @BindView(R.id.tv_school_events)
    TextView tv_school_events;

    @BindView(R.id.tv_month_events)
    TextView tv_month_events;

    /**
     * Parts of the tapped day; only cdate starts as an empty string, and the others stay null
     * until a day is first selected.
     */
    String cyear,cmonth,cday,cdate="";

    @Override
    protected void activityCreated() {
        pageTitle("Events", true);
        // Only "nepali" shows the Nepali labels, as in requestData. Only the Nepali branch
        // replaces the calendar loading text; in English the layout's own text stays.
        if(!getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_school_events.setText("School Events");
        }else{
            tv_school_events.setText(NepaliLanguage.schoolEvents);
            tv_cal_loading.setText(NepaliLanguage.calanderIsLoading);
        }
        hideShadow();
        presenter = new EventsPresenter(this, getActivityContext().getApplicationContext());
        selected_date = DateRoundOff.getThiMonth();
        setupViews();

        initCalendar();

    }

    private void initCalendar(){

        // The loading label is hidden and the calendar initialized only when this delayed task
        // runs, 100 ms after activityCreated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_cal_loading.setVisibility(android.view.View.GONE);

                calendar.initialize(getActivityContext(), new SingleDayClick() {
                    @Override
                    public void onDaySelected(EventDay eventDay) {
                        // These are joined with hyphens into cdate, which scrollToPosition
                        // compares exactly with each event's getEventdatebs, so both must use the
                        // same number formatting.
                        cyear = String.valueOf(eventDay.getmDate().year);
                        cmonth = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().month));
                        cday = String.valueOf(DateRoundOff.sendFormattedNumber(eventDay.getmDate().day));
                        cdate = cyear+"-"+cmonth+"-"+cday;
                        scrollToPosition();
                    }

                    @Override
                    public void monthChanged(EventDay eventDay) {
                        // Year and month are read from the calendar rather than from eventDay; the
                        // new month's list and markers appear only when the presenter answers.
                        selected_date = calendar.getYear() + "-" + DateRoundOff.sendFormattedNumber(calendar.getMonth());
                        requestData();
                    }
                });

            }
        },100);
    }

    /**
     * Every event is scanned with no early exit, so the last match wins: with matches at positions
     * 2 and 5 the list scrolls to 5. With no match, including while cdate is still empty, the list
     * stays where it is.
     */
    private void scrollToPosition(){
        // 1000 marks that no event matches the selected date
        int moveTo = 1000;
        for(int i = 0; i < mlist.size(); i++){
            Log.d("checker", "scrollToPosition: "+ mlist.get(i).getEventdatebs()+" selected value => "+cdate);
            if(mlist.get(i).getEventdatebs().equals(cdate)){
                Log.d("checker", "equalled: "+ i);
                moveTo = i;
            }
        }
        if(moveTo != 1000) {
            recyclerView.smoothScrollToPosition(moveTo);
        }
    }

    /**
     * Runs in activityCreated before initCalendar, so the adapter exists before any month change
     * can lead to onEventsResponse.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new EventsAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);
    }

    @Override
    @OnClick(R.id.take_me_back)
    public void goBack() {
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_events;
    }

    /**
     * Does nothing while a request is pending. Otherwise hides the header, list and error view,
     * shows the loader and a progress dialog, and sends selected_date one second later; the month
     * used is whatever selected_date holds when the delayed task runs.
     */
    public void requestData() {
        if (!requestOnProgress) {
            tv_month_events.setVisibility(android.view.View.GONE);
            recyclerView.setVisibility(android.view.View.GONE);
            errorView.setVisibility(android.view.View.GONE);
            loader.setVisibility(android.view.View.VISIBLE);
            requestOnProgress = true;
            if(getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait, NepaliLanguage.loading, getActivityContext());
            }else{
                CustomProgressDialog.showDialog("Please wait..", "Loading Events", getActivityContext());
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.requestData(selected_date);
                }
            }, 1000);
        }
    }

    /**
     * mlist is cleared and refilled rather than replaced, so it stays the object given to the
     * adapter in setupViews. Markers are rebuilt before the adapter is told to redraw.
     */
    @Override
    public void onEventsResponse(List<EventsObject> list) {
        tv_month_events.setVisibility(android.view.View.VISIBLE);
        recyclerView.setVisibility(android.view.View.VISIBLE);
        errorView.setVisibility(android.view.View.GONE);
        loader.setVisibility(android.view.View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress = false;
        mlist.clear();
        mlist.addAll(list);
        addToCalendar();
        adapter.notifyDataSetChanged();
    }

    /**
     * Each date is split on hyphens and its first three parts are read as year, month and day,
     * e.g. "2076-05-12" gives Date(2076, 5, 12); fewer parts or a non-number part throws. Types
     * match case-insensitively: exam and examination share one icon, regular gets resource 0, and
     * any other type gets the circle indicator.
     */
    private void addToCalendar(){
        events.clear();
        for(int i = 0; i < mlist.size(); i++){
            switch (mlist.get(i).getEventtypename().toLowerCase()) {
                case "exam":
                    String[] exam = mlist.get(i).getEventdatebs().split("-");
                    EventDay eventType = new EventDay(new Date(Integer.parseInt(exam[0]),Integer.parseInt(exam[1]),Integer.parseInt(exam[2])),
                            R.drawable.ic_exam,"y");
                    events.add(eventType);
                    break;
                case "examination":
                    String[] examination = mlist.get(i).getEventdatebs().split("-");
                    EventDay e = new EventDay(new Date(Integer.parseInt(examination[0]),Integer.parseInt(examination[1]),Integer.parseInt(examination[2])),
                            R.drawable.ic_exam,"y");
                    events.add(e);
                    break;
                case "holiday":
                    String[] holiday = mlist.get(i).getEventdatebs().split("-");
                    EventDay eh = new EventDay(new Date(Integer.parseInt(holiday[0]),Integer.parseInt(holiday[1]),Integer.parseInt(holiday[2])),
                            R.drawable.ic_holiday,"y");
                    events.add(eh);
                    break;
                case "program":
                    String[] program = mlist.get(i).getEventdatebs().split("-");
                    EventDay p = new EventDay(new Date(Integer.parseInt(program[0]),Integer.parseInt(program[1]),Integer.parseInt(program[2])),
                            R.drawable.ic_program,"y");
                    events.add(p);
                    break;
                case "regular":
                    String[] regular = mlist.get(i).getEventdatebs().split("-");
                    EventDay r = new EventDay(new Date(Integer.parseInt(regular[0]),Integer.parseInt(regular[1]),Integer.parseInt(regular[2])),
                            0,"y");
                    events.add(r);
                    break;
                default:
                    String[] txt = mlist.get(i).getEventdatebs().split("-");
                    EventDay tt = new EventDay(new Date(Integer.parseInt(txt[0]),Integer.parseInt(txt[1]),Integer.parseInt(txt[2])),
                            R.drawable.indicator_circle,"y");
                    events.add(tt);
                    break;
            }
        }
        // setEvents is given the events list rebuilt from mlist. reload then redraws the calendar
        // with it.
        calendar.setEvents(events);
        calendar.reload();
    }
    /**
     * The error view stays hidden, as requestData left it, and the message is shown in a dialog
     * instead.
     */
    @Override
    public void onEventsError(String error) {
        tv_month_events.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.GONE);
        loader.setVisibility(android.view.View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress = false;
        new OkDialog(error, getActivityContext());
    }

    /**
     * The error view replaces the list, and its text is in English whatever language is chosen.
     */
    @Override
    public void onNoEventsFound() {
        tv_month_events.setVisibility(android.view.View.GONE);
        recyclerView.setVisibility(android.view.View.GONE);
        loader.setVisibility(android.view.View.GONE);
        CustomProgressDialog.dismissDialog();
        requestOnProgress = false;
        errorView.setError(R.drawable.ic_events, "There are no events here.", false);
        errorView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}

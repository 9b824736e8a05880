/*
 * Runs the attendance reminder settings screen: a switch turns reminders on or off, six day cards
 * (Sunday to Friday) mark which days are active, and two cards pick check-in and check-out times.
 * The presenter reports the saved on/off status through notificationEnableStatus and the day list
 * through onDaysResponse. Taps edit the shared daysRealm list in place and send it back through
 * presenter.updateDatabase. Picked times are stored under the same preference keys that setupViews
 * reads, and are passed to presenter.setAlarm, which answers through onAlarmSet.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.OnTimePicker;
import com.jalvivio.schoolapp.utils.customdialogs.timepicker.TimePickerDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceSettingActivity extends BaseActivity implements AttendanceSettingsContractor.View {

    @BindView(R.id.sc_turn_on_notifications)
    SwitchCompat sc_turn_on_notifications;

    @BindView(R.id.layout_inactive)
    RelativeLayout layout_inactive;

    @BindView(R.id.layout_active)
    LinearLayout layout_active;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    /**
     * Created in activityCreated, so every click handler and dialog callback relies on
     * activityCreated having run first.
     */
    AttendanceSettingPresenter presenter;

    /**
     * Holds one state object per day card, indexed 0 to 5 for Sunday through Friday.
     * onDaysResponse replaces the contents, cardOperations flips single entries in place, and the
     * whole list is then passed to the presenter.
     */
    List<AttendanceSettingViewObject> daysRealm = new ArrayList<>();

    @BindView(R.id.card_sun)
    CardView card_sun;
    @BindView(R.id.tv_sun)
    TextView tv_sun;

    @BindView(R.id.card_mon)
    CardView card_mon;
    @BindView(R.id.tv_mon)
    TextView tv_mon;

    @BindView(R.id.card_tue)
    CardView card_tue;
    @BindView(R.id.tv_tue)
    TextView tv_tue;

    @BindView(R.id.card_wed)
    CardView card_wed;
    @BindView(R.id.tv_wed)
    TextView tv_wed;

    @BindView(R.id.card_thu)
    CardView card_thu;
    @BindView(R.id.tv_thu)
    TextView tv_thu;

    @BindView(R.id.card_fri)
    CardView card_fri;
    @BindView(R.id.tv_fri)
    TextView tv_fri;

    @BindView(R.id.card_checkin)
    CardView card_checkin;
    @BindView(R.id.tv_checkin)
    TextView tv_checkin;

    @BindView(R.id.card_checkout)
    CardView card_checkout;
    @BindView(R.id.tv_checkout)
    TextView tv_checkout;

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_setting;
    }

    @Override
    protected void activityCreated() {
        // The order is deliberate: the presenter is built before the status check, and the switch
        // listener is attached last. A setChecked call made before the listener exists does not
        // reach setPref, so showing the stored status does not write it back.
        pageTitle("Attendance Notifications",true);
        hideShadow();
        presenter = new AttendanceSettingPresenter(getActivityContext(), this);
        presenter.checkMyAttendanceNotificationStatus();
        setupViews();
        switchToggle();
    }

    public void setupViews(){
        // "Not Set" is shown when no time has been saved yet; the pickers store their times under
        // these same keys through setPref.
        tv_checkin.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.CheckinReminderTime,
                "Not Set"));
        tv_checkout.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.CheckoutReminderTime,
                "Not Set"));
        error_view.image.setImageResource(R.drawable.ic_bell);
        error_view.message.setText("Attendance Reminder is turned off");
        // The retry label carries the explanatory sentence here and is forced visible so that
        // sentence appears.
        error_view.retry.setText("You can set alarm for reminding yourself for your daily attendance.");
        error_view.retry.setVisibility(View.VISIBLE);
    }

    public void switchToggle(){
        // Each change of the switch, whether from the user or from a later setChecked, stores "y"
        // or "n" and swaps the active and inactive layouts.
        sc_turn_on_notifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    setPref(SharedKeys.AttendanceNotificationStatus,"y");
                    sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(),
                            R.color.subjectcolor1));
                    layout_active.setVisibility(View.VISIBLE);
                    layout_inactive.setVisibility(View.GONE);
                } else {
                    setPref(SharedKeys.AttendanceNotificationStatus,"n");
                    sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(),
                            R.color.inactive_color));
                    layout_active.setVisibility(View.GONE);
                    layout_inactive.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void notificationEnableStatus(boolean isEnable) {
        if (isEnable){
            layout_active.setVisibility(View.VISIBLE);
            layout_inactive.setVisibility(View.GONE);
            sc_turn_on_notifications.setChecked(true);
            sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(),
                    R.color.subjectcolor1));
        } else {
            layout_active.setVisibility(View.GONE);
            layout_inactive.setVisibility(View.VISIBLE);
            sc_turn_on_notifications.setChecked(false);
            sc_turn_on_notifications.setBackgroundColor(ContextCompat.getColor(getActivityContext(),
                    R.color.inactive_color));
        }
    }

    @Override
    public void onDaysResponse(List<AttendanceSettingViewObject> objects) {
        daysRealm.clear();
        daysRealm.addAll(objects);
        // Only checked days are coloured here; unchecked cards keep the look they already have.
        if (daysRealm.get(0).isChecked()){
            activateCards(card_sun,tv_sun);
        }
        if (daysRealm.get(1).isChecked()){
            activateCards(card_mon,tv_mon);
        }
        if (daysRealm.get(2).isChecked()){
            activateCards(card_tue,tv_tue);
        }
        if (daysRealm.get(3).isChecked()){
            activateCards(card_wed,tv_wed);
        }
        if (daysRealm.get(4).isChecked()){
            activateCards(card_thu,tv_thu);
        }
        if (daysRealm.get(5).isChecked()){
            activateCards(card_fri,tv_fri);
        }
    }

    /**
     * Marks a day as selected with the active background and white text; inActivateCards is its
     * counterpart.
     */
    public void activateCards(CardView card, TextView tv){
        card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.active_color));
        tv.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
    }

    public void inActivateCards(CardView card, TextView tv){
        card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.lighter_inactive_color));
        tv.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.card_sun)
    public void sunOperation(){
        cardOperations(0);
    }

    @OnClick(R.id.card_mon)
    public void monOperation(){
        cardOperations(1);
    }
    @OnClick(R.id.card_tue)
    public void tueOperation(){
        cardOperations(2);
    }
    @OnClick(R.id.card_wed)
    public void wedOperation(){
        cardOperations(3);
    }

    @OnClick(R.id.card_thu)
    public void thuOperation(){
        cardOperations(4);
    }

    @OnClick(R.id.card_fri)
    public void friOperation(){
        cardOperations(5);
    }

    /**
     * Toggles one day: pos 0 to 5 picks the card (0 Sunday … 5 Friday) and indexes daysRealm. The
     * card's look is chosen from the state before the flip. For example, pos 2 with Tuesday
     * checked gets the inactive colours, then its entry becomes unchecked, and the full list goes
     * to the presenter.
     */
    public void cardOperations(int pos){
        switch (pos){
            case 0:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_sun,tv_sun);
                } else {
                    activateCards(card_sun,tv_sun);
                }
                break;
            case 1:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_mon,tv_mon);
                } else {
                    activateCards(card_mon,tv_mon);
                }
                break;
            case 2:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_tue,tv_tue);
                } else {
                    activateCards(card_tue,tv_tue);
                }
                break;
            case 3:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_wed,tv_wed);
                } else {
                    activateCards(card_wed,tv_wed);
                }
                break;
            case 4:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_thu,tv_thu);
                } else {
                    activateCards(card_thu,tv_thu);
                }
                break;
            case 5:
                if (daysRealm.get(pos).isChecked()){
                    inActivateCards(card_fri,tv_fri);
                } else {
                    activateCards(card_fri,tv_fri);
                }
                break;
        }

        // The flip must come after the switch above. Doing it first would make every card show the
        // opposite of its stored state.
        if (daysRealm.get(pos).isChecked()){
            daysRealm.get(pos).setChecked(false);
        } else {
            daysRealm.get(pos).setChecked(true);
        }

        // Sends all six entries, not just the changed one.
        presenter.updateDatabase(daysRealm);
    }

    @OnClick(R.id.card_checkin)
    public void openTimeKeeper(){
        new TimePickerDialog(getActivityContext(), new OnTimePicker() {
            @Override
            public void onTimePicked(int hour, int minute) {

                // The time string is hour, colon, minute, each passed through
                // DateRoundOff.sendFormattedNumber, with seconds fixed at ":00".
                String formattedTime = DateRoundOff.sendFormattedNumber(hour)+":"+DateRoundOff.sendFormattedNumber(minute)+":00";
                tv_checkin.setText(formattedTime);
                setPref(SharedKeys.CheckinReminderTime,formattedTime);

                presenter.setAlarm(formattedTime, "in");
            }
        });
    }

    @OnClick(R.id.card_checkout)
    public void openTimeKeeper1(){
        new TimePickerDialog(getActivityContext(), new OnTimePicker() {
            @Override
            public void onTimePicked(int hour, int minute) {

                String formattedTime = DateRoundOff.sendFormattedNumber(hour)+":"+DateRoundOff.sendFormattedNumber(minute)+":00";
                tv_checkout.setText(formattedTime);
                setPref(SharedKeys.CheckoutReminderTime,formattedTime);

                presenter.setAlarm(formattedTime, "out");
            }
        });
    }


    @Override
    public void onAlarmSet(String status) {
        CustomSnackBar.showSnackBar(tv_checkout,"You will be reminded to check "+status+" your attendance.");
    }
}

/*
 * Runs the staff check-in/check-out screen. On creation it asks the presenter for the current time
 * and the current status. The presenter answers through onTimeResponse, which starts a one-second
 * clock, and through onCheckInCheckoutResponse or onErrorResponse. The status response stores
 * isCheckedIn and hasCheckedOut, and those two flags decide what the single action button sends
 * next. The layout moves between not-checked-in, checked-in and checked-out looks through
 * staggered visibility changes and animated card colours.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.settings.attendancesettings.AttendanceSettingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StaffCheckinCheckoutActivity extends BaseActivity implements StaffCheckinCheckoutContractor.View {

    /**
     * Besides returning the layout id, this switches the window to full screen every time it is
     * called.
     */
    @Override
    public int myLayout() {
        setFullScreen();
        return R.layout.activity_staff_checkin_checkout;
    }


    @BindView(R.id.outer_card)
    CardView outer_card;

    @BindView(R.id.outer_card2)
    CardView outer_card2;

    @BindView(R.id.midcard)
    CardView midcard;

    @BindView(R.id.centercard)
    CardView centercard;

    @BindView(R.id.checkin_checkout_btn)
    CardView checkin_checkout_btn;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.tv_check_in_checkout)
    TextView tv_check_in_checkout;

    @BindView(R.id.tv_current_time)
    TextView tv_current_time;

    @BindView(R.id.layout_actions)
    LinearLayout layout_actions;

    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    @BindView(R.id.tv_nepali_date)

    TextView tv_nepali_date;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.tv_checked_out_status)
    TextView tv_checked_out_status;

    @BindView(R.id.tv_label_checked_out)
    TextView tv_label_checked_out;

    /**
     * Stays false until the first onResume. The second onResume finishes the activity, so
     * returning from any screen opened here, such as settings, closes this one.
     */
    private boolean hasOpened = false;

    StaffCheckInCheckoutPresenter presenter;
    /**
     * These are the exact strings handed to presenter.saveStaffAttendance for the two actions.
     */
    String CHECKIN = "In";
    String CHECKOUT = "Out";

    /**
     * These mirror the last status response and are overwritten on every
     * onCheckInCheckoutResponse; the button handler reads them to pick CHECKIN or CHECKOUT.
     */
    boolean isCheckedIn = false;
    boolean hasCheckedOut = false;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @Override
    protected void activityCreated() {
        pageTitle("", false);

        // The presenter must exist before getCurrentTime and initialize, because both call into
        // it.
        presenter = new StaffCheckInCheckoutPresenter(this, getActivityContext().getApplicationContext());
        presenter.getCurrentTime();
        initialize();
    }

    /**
     * Hides the action button and the checked-out caption and shows the loader. Only
     * onCheckInCheckoutResponse or onErrorResponse makes the button visible again.
     */
    public void requestStatus() {

        checkin_checkout_btn.setVisibility(View.GONE);

        tv_has_checkout_caption.setVisibility(View.GONE);

        loader.setVisibility(View.VISIBLE);
        presenter.requestCurrentStatus();


    }
    /**
     * While true, the next status response updates the screen silently. After that response, later
     * responses also show a success dialog. refresh sets it back to true.
     */
    boolean isFirstRequest = true;
    private void initialize() {
        tv_nepali_date.setText(DateRoundOff.getReadableTodayNepaliDate());

        requestStatus();
    }

    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }

    /**
     * Before any check-in this sends CHECKIN. Once checked in, it sends CHECKOUT whether or not a
     * check-out is already recorded. If both flags are false and true together, no branch matches
     * and nothing is sent.
     */
    @OnClick(R.id.checkin_checkout_btn)
    public void checkin_checkout_btnProcess() {


        if (!isCheckedIn) {
            CustomProgressDialog.showDialog("Please wait..", "Checking In", getActivityContext());
            presenter.saveStaffAttendance(CHECKIN);
        } else if (isCheckedIn && !hasCheckedOut) {
            CustomProgressDialog.showDialog("Please wait..", "Checking Out", getActivityContext());
            presenter.saveStaffAttendance(CHECKOUT);
        } else if (isCheckedIn && hasCheckedOut) {
            CustomProgressDialog.showDialog("Please wait..", "Checking Out", getActivityContext());
            presenter.saveStaffAttendance(CHECKOUT);
        }

    }


    @Override
    public Activity getActivityContext() {
        return this;
    }


    /**
     * The presenter's time string is shown at once. After 10 ms the runnable takes over,
     * formatting the device clock as, for example, "09:05:07 PM" and re-posting itself every 1000
     * ms.
     */
    @Override
    public void onTimeResponse(String timeResponse) {

        tv_current_time.setText(timeResponse);

        someHandler = new Handler(getMainLooper());
        someHandler.postDelayed(new Runnable() {
            @Override
            public void run() {


                tv_current_time.setText(new SimpleDateFormat("hh:mm:ss aaa", Locale.US).format(new Date()));
                someHandler.postDelayed(this, 1000);
            }
        }, 10);


    }


    /**
     * Holds the handler that the clock runnable re-posts to, so onDestroy can remove it.
     */
    private Handler someHandler;

    @Override
    protected void onDestroy() {
        // Removing the pending runnables stops the clock from touching views after the activity is
        // destroyed.
        if (someHandler != null) {
            someHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @BindView(R.id.tv_has_checkout_caption)
    TextView tv_has_checkout_caption;
    CheckInCheckOutObject checkInCheckOutObject;

    @Override
    public void onCheckInCheckoutResponse(boolean isCheckedIn, boolean hasCheckedOut, CheckInCheckOutObject checkInCheckOutObject) {
        checkin_checkout_btn.setVisibility(View.VISIBLE);
        CustomProgressDialog.dismissDialog();

        // Example: after launch or refresh, isFirstRequest is true, so no dialog appears and the
        // flag drops to false. The next response shows the success dialog.
        if(isFirstRequest){
            isFirstRequest = false;
        }else {
            new OkDialog("You have successfully taken your attendance", getActivityContext());
        }
        loader.setVisibility(View.GONE);

        this.isCheckedIn = isCheckedIn;
        this.hasCheckedOut = hasCheckedOut;
        this.checkInCheckOutObject = checkInCheckOutObject;

        // Three states: no check-in; checked in only, showing the check-in time; or checked out,
        // showing both times. The last branch reads both times from checkInCheckOutObject.
        if (!isCheckedIn) {

            setNotCheckedIn();
            tv_status.setText(NOT_CHECKED_IN);

        } else if (isCheckedIn && !hasCheckedOut) {

            checkVisibility();
            tv_status.setText(checkInCheckOutObject.getCheckintime());
            setCheckedIn();

        } else {// checked out and checked in

            checkVisibility();
            tv_checked_out_status.setText(checkInCheckOutObject.getCheckouttime());
            tv_status.setText(checkInCheckOutObject.getCheckintime());

            setCheckedOut();
        }
    }

    /**
     * Undoes the waiting state started by requestStatus and the button handler, so the user can
     * retry after seeing the message.
     */
    @Override
    public void onErrorResponse(String message) {
        CustomProgressDialog.dismissDialog();
        loader.setVisibility(View.GONE);
        checkin_checkout_btn.setVisibility(View.VISIBLE);
        new OkDialog(message, getActivityContext());
    }

    /**
     * Forces the status icon and both layouts visible, because setNotCheckedIn only reveals them
     * after its delays.
     */
    public void checkVisibility() {
        if (img_status.getVisibility() != View.VISIBLE) {
            img_status.setVisibility(View.VISIBLE);
        }

        layout_actions.setVisibility(View.VISIBLE);
        layout_top.setVisibility(View.VISIBLE);
    }


    public static String CHECKED_IN = "CHECKED IN";
    public static String CHECKED_OUT = "CHECKED OUT";
    public static String NOT_CHECKED_IN = "NOT CHECKED IN";

    /**
     * Hides the middle and centre cards so only the outer rings remain, colours outer_card2
     * directly with no animation, and sets hasCheckedOut again even though the response already
     * set it.
     */
    public void setCheckedOut() {
        layout_top.setVisibility(View.VISIBLE);
        tv_label_checked_out.setVisibility(View.VISIBLE);
        tv_checked_out_status.setVisibility(View.VISIBLE);

        hasCheckedOut = true;
        img_status.setImageResource(R.drawable.ic_tick);

        img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        midcard.setVisibility(View.GONE);
        centercard.setVisibility(View.GONE);

        tv_check_in_checkout.setText("CHECKED OUT");
        outer_card.setVisibility(View.VISIBLE);
        img_status.setVisibility(View.VISIBLE);
        outer_card2.setVisibility(View.VISIBLE);

        outer_card2.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.darkestpurpleouter));

        tv_has_checkout_caption.setVisibility(View.VISIBLE);


    }

    /**
     * Reveals views in stages on the main thread. At 200 ms the cards appear, at 400 ms the icon,
     * and at 650 ms the action and top layouts. The colour animations below start at once, and
     * animateCardBackground makes its card visible immediately.
     */
    public void setNotCheckedIn() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                outer_card.setVisibility(View.VISIBLE);
                outer_card2.setVisibility(View.VISIBLE);

                midcard.setVisibility(View.VISIBLE);
                centercard.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        img_status.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                layout_actions.setVisibility(View.VISIBLE);
                                layout_top.setVisibility(View.VISIBLE);


                            }
                        }, 250);
                    }
                }, 200);

            }
        }, 200);


        this.isCheckedIn = false;
        this.hasCheckedOut = false;

        animateCardBackground(outer_card2, R.color.white_color, R.color.outerdark);
        animateCardBackground(midcard, R.color.white_color, R.color.middlegray);
        animateCardBackground(centercard, R.color.white_color, R.color.centergray);

        img_status.setImageResource(R.drawable.ic_exclamation);

        img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));

        tv_check_in_checkout.setText("CHECK IN");

        checkin_checkout_btn.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
    }

    /**
     * Fades the three cards from the grey set used by setNotCheckedIn to the purple set, and turns
     * the button red with the label CHECK OUT.
     */
    public void setCheckedIn() {
        this.isCheckedIn = true;

        animateCardBackground(outer_card2, R.color.outerdark, R.color.darkestpurpleouter);
        animateCardBackground(midcard, R.color.middlegray, R.color.darkpurplemiddle);
        animateCardBackground(centercard, R.color.centergray, R.color.purplecenterlight);

        img_status.setImageResource(R.drawable.ic_checkin);

        img_status.setColorFilter(ContextCompat.getColor(getActivityContext(), R.color.white_color));

        tv_check_in_checkout.setText("CHECK OUT");

        checkin_checkout_btn.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.red_color));
    }

    /**
     * Makes the card visible if needed, then after 100 ms animates its background for 500 ms from
     * colorFrom to colorTo. ArgbEvaluator blends each channel separately, so at 250 ms every
     * channel is halfway between the two colours. Resource ids are resolved inside the runnable,
     * using the card's own context.
     */
    public void animateCardBackground(final CardView view, final int colorFrom, final int colorTo) {


        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int colorFromResource = ContextCompat.getColor(view.getContext(), colorFrom);
                int colorToResource = ContextCompat.getColor(view.getContext(), colorTo);


                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFromResource, colorToResource);
                colorAnimation.setDuration(500);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setCardBackgroundColor((int) animator.getAnimatedValue());
                    }
                });
                colorAnimation.start();
            }
        }, 100);



    }


    /**
     * Resetting isFirstRequest keeps the success dialog from appearing for a status reload the
     * user asked for.
     */
    @OnClick(R.id.img_refresh)
    public void refresh(){

        isFirstRequest = true;
        requestStatus();
    }

    @OnClick(R.id.img_settings)
    public void openAlarm(){
        Intent intent = new Intent(getActivityContext(), AttendanceSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(hasOpened){
            finish();
        }else {
            hasOpened = true;
        }
    }
}

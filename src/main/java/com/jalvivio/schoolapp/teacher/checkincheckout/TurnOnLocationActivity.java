/*
 * Shows whether the device's GPS provider is on and sends the user either to the system location
 * settings or on to a follow-up screen. activityCreated stores the "caller" extra, paints the
 * "off" state and asks for location permission. onResume then checks the GPS provider and repaints
 * the screen into one of two states each time it comes back to the foreground. The button's own
 * label doubles as the screen's state: turnOnLocation compares it with button1 to choose between
 * opening settings and launching the screen picked by the caller value. A permission denial opens
 * a dialog whose OK asks again.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class TurnOnLocationActivity extends BaseActivity {

    /**
     * Accepted values of the "caller" extra; turnOnLocation matches call_condition against these
     * two to pick the next screen.
     */
    public static String teacher_my_attendance = "tma";
    public static String management_school_update = "msu";
    String call_condition = "";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title2)
    TextView title_status;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.btn_turn_on)
    Button btn_turn_on;
    @BindView(R.id.img_location)
    ImageView img_location;

    /**
     * Texts for the "off" state; button1 is also the value turnOnLocation compares the button
     * label against, so it must stay distinct from button2.
     */
    String title1 = "Location Access Is";
    String titlestatus1 = "Turned Off";
    String message1 = "To continue we need to access your current location.";
    String button1 = "TURN ON LOCATION";

    /**
     * Texts for the "on" state, painted by setActiveStrings when onResume finds the GPS provider
     * enabled.
     */
    String title2 = "Location Access Is";
    String titlestatus2 = "Turned On";
    String message2 = "GPS is active and your location is being tracked.";
    String button2 = "CONTINUE";

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;


    @Override
    public int myLayout() {
        return R.layout.activity_turn_on_location;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        //===============Getting data from caller activity===========================================
        call_condition = getIntent().getStringExtra("caller");
        //============================================================================================
        setInActiveStrings();
        // Runs after the "off" texts are painted; onResume, which follows creation, then replaces
        // them with the real GPS state.
        checkLocationPermission();
    }

    //==============================================================================================
    public void checkLocationPermission() {
        // A request is made only when both fine and coarse location are ungranted; if either one
        // is granted, nothing is asked.
        if (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivityContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_READ_PHONE_STATE);
        }
    }
    //==============================================================================================
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_READ_PHONE_STATE) {
            // Only the first result, fine location, is checked. On a grant nothing happens here
            // because onResume drives the screen state; a denial or an empty result array opens
            // the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                askUserToTurnOnLocation();
            }
        }
    }


    /**
     * The dialog's OK re-runs checkLocationPermission, so a user who keeps denying gets the
     * request and the dialog again.
     */
    public void askUserToTurnOnLocation() {
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext()
                , new OkInterface() {
            @Override
            public void onOK() {
                checkLocationPermission();
            }
        });
    }

    /**
     * Paints the "off" state, including the label that turnOnLocation tests, and turns the title
     * dark red.
     */
    public void setInActiveStrings() {
        title.setText(title1);
        title_status.setText(titlestatus1);
        message.setText(message1);
        btn_turn_on.setText(button1);
        img_location.setImageResource(R.drawable.img_location_turned_off);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.holo_red_dark));
    }

    public void setActiveStrings() {
        title.setText(title2);
        title_status.setText(titlestatus2);
        message.setText(message2);
        btn_turn_on.setText(button2);
        img_location.setImageResource(R.drawable.img_location_turned_on);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
    }

    @OnClick(R.id.btn_turn_on)
    public void turnOnLocation() {
        // The label tells which state onResume last painted: "TURN ON LOCATION" means GPS was off.
        if (btn_turn_on.getText().toString().equals(button1)) {
            // Opens the system location settings; returning from there calls onResume, which
            // re-checks the provider and may switch the label to CONTINUE.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            // With the management caller this screen stays on the back stack under the update
            // screen. With the attendance caller it finishes after launching the finder. Any other
            // caller value makes CONTINUE do nothing.
            if (call_condition.equals(management_school_update)) {
                startActivity(new Intent(getActivityContext(), UpdateSchoolLocationActivity.class));
            } else if (call_condition.equals(teacher_my_attendance)) {
                startActivity(new Intent(getActivityContext(), SchoolLocationFinderActivity.class));
                finish();
            }
        }
    }

    @Override
    @OnClick(R.id.takemeback)
    public void goBack() {
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Only the GPS provider is tested, so a device with just network location enabled is shown
        // as "Turned Off".
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            setInActiveStrings();
        } else {
            setActiveStrings();
        }
    }
}

/*
 * Lets a user place the school location on a map from live device positions and save it with a
 * chosen radius. On creation the activity loads the map asynchronously and shows an advice dialog
 * whose OK starts the permission check; once permission is granted it starts SmartLocationService.
 * That service's broadcasts, received only between onResume and onPause, redraw a marker and a
 * circle and reveal the bottom panels on the first fix. The user can resize the circle with a seek
 * bar, and saving passes the last position and radius to the presenter, which reports back through
 * onLocationSaveSuccessful or onLocationSaveError.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;

public class UpdateSchoolLocationActivity extends BaseActivity implements OnMapReadyCallback, UpdateSchoolLocationContractor.View {

    private GoogleMap mMap;

    UpdateSchoolLocationPresenter presenter;
    @BindView(R.id.tv_current_location_name) TextView tv_current_location_name;
    @BindView(R.id.tv_current_lat_long) TextView tv_current_lat_long;
    @BindView(R.id.opacity_bottom_panel) View opacity_bottom_panel;
    @BindView(R.id.bottom_panel) LinearLayout bottom_panel;
    @BindView(R.id.layout_actions) LinearLayout layout_actions;

    Intent serviceIntent;
    boolean isFirstSetup = true;
    boolean isMapReady = false;
    /**
     * Cleared by the first broadcast that arrives after the map is ready, so the camera is moved
     * and the panels are shown once only.
     */
    boolean isFirstZoom = true;

    /**
     * Circle radius in meters, kept between 0 and 50 by the sizer seek bar; it is the radius drawn
     * on the map and the radius that is saved.
     */
    int current_circle_radius = 40;

    @Override
    protected void activityCreated() {
        pageTitle("",false);

        // The presenter gets the application context rather than the activity.
        presenter = new UpdateSchoolLocationPresenter(this,getActivityContext().getApplicationContext());

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The OK button of this dialog is what starts the permission check, so no location service
        // runs until the user dismisses it.
        adviseLocationDialog();
    }

    MarkerOptions markerOptions;
    LatLng current_latlng;
    Marker marker;
    Circle circle;
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Placeholder position shown until the first broadcast arrives; the marker is stored so
        // that the first fix removes it rather than adding a second marker.
        LatLng sydney = new LatLng(28.3949, 84.1240);
        marker = mMap.addMarker(new MarkerOptions().position(sydney));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom( sydney, 15 ));
        mMap.animateCamera(CameraUpdateFactory.zoomTo( 15 ), 2000, null);
        // Broadcasts that arrive before this point still update the text views and current_latlng
        // but draw nothing on the map.
        isMapReady = true;


    }
    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;
    public void checkLocationPermission() {
        // The request is made only when both permissions are denied; if either one is granted, the
        // service starts at once.
        if (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 400 is matched in onRequestPermissionsResult to pick out this request's
            // result.
            ActivityCompat.requestPermissions(getActivityContext(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_READ_PHONE_STATE);
        }else {
            runLocationService();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_READ_PHONE_STATE) {
            // Only the first result is checked, which is fine location because it is first in the
            // requested array.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                runLocationService();
            } else {
                // A denial shows a dialog whose OK checks permission again, so the user is asked
                // repeatedly until a permission is granted.
                askUserToTurnOnLocation();
            }
        }
    }

    public void askUserToTurnOnLocation(){
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
               checkLocationPermission();
            }
        });
    }

    public void runLocationService(){
        // The intent is kept so that onDestroy can stop this same service.
        serviceIntent = new Intent(getActivityContext(), SmartLocationService.class);
        startService(serviceIntent);
    }


    public void adviseLocationDialog(){
        new ClickableOkDialog("For better results, Smart School suggests you to update the school location while you are in the school area only.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
               checkLocationPermission();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the pair balanced, so updates reach
        // the map only while the activity is in the foreground.
        registerReceiver((broadcastReceiver), new IntentFilter(SmartLocationService.str_receiver));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null)
            stopService(serviceIntent);
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Missing extras default to 0.
            Double longitude = intent.getDoubleExtra("long", 0);
            Double latitude = intent.getDoubleExtra("lat",0);
            String address = intent.getStringExtra("address");

            // The label shows longitude before latitude, while LatLng below takes latitude first.
            tv_current_lat_long.setText(longitude + ", " + latitude);
            tv_current_location_name.setText(address);

            current_latlng = new LatLng(latitude,longitude);
            if(isMapReady){
                // The old marker and circle are removed before new ones are added, so only one of
                // each is on the map after every update.
                if(marker != null){
                    marker.remove();
                }
                if(circle != null) {
                    circle.remove();
                }
                marker = mMap.addMarker(new MarkerOptions().position(current_latlng));
                circle = mMap.addCircle(new CircleOptions()
                        .center(current_latlng)
                        .fillColor(0x954897F3)
                        .strokeWidth(3)
                        .strokeColor(ContextCompat.getColor(getActivityContext(), R.color.subjectcolor1))
                        .radius(current_circle_radius));

                // The circle must be clickable for the circle click listener to fire; tapping it
                // opens the same radius sizer as the sizer button.
                circle.setClickable(true);
                if(isFirstZoom){
                    isFirstZoom = false;
                    // The camera jumps to zoom 17 and then animates to 18.8 over 2000 ms; the
                    // panels that hold the save and relocate actions become visible only here,
                    // after the first fix.
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom( current_latlng, 17 ));
                    mMap.animateCamera(CameraUpdateFactory.zoomTo( 18.8f ), 2000, null);
                    bottom_panel.setVisibility(View.VISIBLE);
                    opacity_bottom_panel.setVisibility(View.VISIBLE);
                    layout_actions.setVisibility(View.VISIBLE);
                    Log.d("checker", "onReceive: " + circle.getRadius());
                }
                // The listener is set again on every broadcast, each time replacing the previous
                // one on the map.
                mMap.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                    @Override
                    public void onCircleClick(Circle circle) {
                        openRadiusSizer();
                    }
                });
            }
        }
    };

    @OnClick(R.id.img_radius_sizer)
    public void openRadiusSizer(){
        final Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_radius_sizer);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Clearing the dim flag and placing the dialog at the top keeps the map and circle visible
        // while the radius changes.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wlp.gravity = Gravity.TOP;
        window.setAttributes(wlp);
        SeekBar seekBar = dialog.findViewById(R.id.seekbar);
        final CardView cardView = dialog.findViewById(R.id.card_sizer);
        final TextView tv_current_radius = dialog.findViewById(R.id.tv_current_radius);
        tv_current_radius.setText(calculateArea() + " meter square");
        // The slider starts at the current radius, 40 by default, and runs from 0 to 50 meters.
        seekBar.setMax(50);
        seekBar.setProgress(current_circle_radius);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                current_circle_radius = i;
                tv_current_radius.setText(calculateArea() + " meter square");
                // The map circle is resized live on every step of the slider, and the area label
                // is updated with it.
                circle.setRadius(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                cardView.setAlpha(0.85f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cardView.setAlpha(1f);
                // The dialog closes 750 ms after the finger is lifted, so the final size stays on
                // screen for a moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                },750);
            }
        });
        dialog.show();
    }

    public String calculateArea(){
        // The area is pi r squared with pi taken as 3.141; for the default r = 40 this gives 3.141
        // × 1600 = 5025.6, which is formatted as "5025.60", and r = 50 gives "7852.50".
        double area = 3.141 * current_circle_radius * current_circle_radius;
        DecimalFormat df = new DecimalFormat("####0.00");
        return df.format(area);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return  R.layout.activity_update_school_location;
    }


    @OnClick(R.id.takemeback)
    public void closeActivity(){
        finish();
    }

    @OnClick(R.id.img_relocate)
    public void relocateUser(){
        // Animates back to the last received position at zoom 18 over 1200 ms.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom( current_latlng, 18 ),1200,null);
    }

    @OnClick(R.id.card_save)
    public void saveLocationProcess(){
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to save current school location?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // The progress dialog stays open until the presenter calls
                // onLocationSaveSuccessful or onLocationSaveError, and both of those dismiss it.
                CustomProgressDialog.showDialog("Saving school location","Please wait..",getActivityContext());
                // Longitude is passed before latitude, followed by the radius in meters.
                presenter.saveSchoolLocation(current_latlng.longitude,current_latlng.latitude,current_circle_radius);
            }

            @Override
            public void onNo() {

            }
        });
    }


    @Override
    public void onLocationSaveSuccessful() {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog("Your school location has been successfully saved",getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // The activity closes only after the user confirms the success message.
                finish();
            }
        });
    }

    @Override
    public void onLocationSaveError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }
}

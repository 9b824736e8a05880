/*
 * Tracks the teacher's live position on a map against the school's circular area and opens the
 * check-in/check-out screen once the position falls inside it. activityCreated asks for the map
 * asynchronously, then reads the school's longitude, latitude and radius from shared preferences.
 * A zero longitude ends in a dialog that closes the screen; otherwise permission is checked and
 * SmartLocationService is started. onMapReady draws the circle and zooms to it. The broadcast
 * receiver, registered only while the screen is resumed, takes each "lat"/"long" fix, moves the
 * user marker once the map is ready, and either shows the distance or shows success and opens
 * StaffCheckinCheckoutActivity after 600 ms.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;
import com.jalvivio.schoolapp.utils.LatLngInterpolator;
import com.jalvivio.schoolapp.utils.MarkerAnimation;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SmartLocationService;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;

public class SchoolLocationFinderActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady; isMapReady is the flag the receiver checks before it uses the map.
     */
    private GoogleMap mMap;
    boolean isMapReady = false;
    @BindView(R.id.tv_distance_Status)
    TextView tv_distance_Status;
    boolean isFirstZoom = true;

    /**
     * The circle's centre and radius are what the receiver measures against to decide inside
     * versus outside.
     */
    Circle schoolCirlce;
    Marker schoolmarker;
    Marker usermarker;
    Intent serviceIntent;
    /**
     * Built in onMapReady from the stored coordinates; calculateDistanceFromSchool measures
     * userLocation against it.
     */
    Location schoolLocation;
    Location userLocation = new Location("");
    /**
     * School coordinates and radius as parsed in setupViews; each stays 0 when its preference is
     * absent.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    private int school_radius = 0;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.layout_actions)
    LinearLayout layout_actions;
    /**
     * Set in setupViews only when a school longitude exists; onMapReady reads it to decide whether
     * to reveal the status text and action buttons.
     */
    boolean hasSchoolLocation = false;

    LatLng current_latlng;
    LatLng school_latlng;


    @Override
    public int myLayout() {
        return R.layout.activity_school_location_finder;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        //===========Loading map====================================================================
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);
        //===========================================================================================
        setupViews();
    }


    private void setupViews() {
        // Stored values are strings with "0" as the default; parseDouble and parseInt throw
        // NumberFormatException on text they cannot parse, and a radius such as "50.5" is not
        // accepted by parseInt.
        longitude = Double.parseDouble(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SchoolLongitude, "0"));
        latitude = Double.parseDouble(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SchoolLatitude, "0"));
        school_radius = Integer.parseInt(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SchoolRadius, "0"));

        // A longitude of exactly 0 is taken to mean no school location was saved; latitude is not
        // checked. OK on the dialog closes the screen.
        if (longitude == 0d) {
            new ClickableOkDialog("Your school location has not been setup yet.\n Contact your school admin."
                    , getActivityContext(), new OkInterface() {
                @Override
                public void onOK() {
                    finish();
                }
            });
        } else {
            hasSchoolLocation = true;
            // Permission is checked and the service started only when a school location exists.
            checkLocationPermission();
        }
    }


    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }


    //==============================================================================================
    private static final int MY_PERMISSIONS_READ_PHONE_STATE = 400;

    public void checkLocationPermission() {
        // Same rule as the request: it fires only when both fine and coarse are ungranted; if
        // either is granted, the service starts at once.
        if (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivityContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_READ_PHONE_STATE);
        } else {
            runLocationService();
        }
    }

    /**
     * OK re-runs the permission check, so a denial leads back to the system request.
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

    //==============================================================================================
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_READ_PHONE_STATE) {
            // Only the first result, fine location, decides whether the service starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                runLocationService();
            } else {
                askUserToTurnOnLocation();
            }
        }
    }

    public void runLocationService() {
        // The spinner stays up until the receiver places the first user marker.
        progress.setVisibility(View.VISIBLE);
        // Kept in a field so onDestroy can stop the same service.
        serviceIntent = new Intent(getActivityContext(), SmartLocationService.class);
        startService(serviceIntent);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        if (hasSchoolLocation) {
            tv_distance_Status.setVisibility(View.VISIBLE);
            layout_actions.setVisibility(View.VISIBLE);
        }
        mMap = googleMap;
        isMapReady = true;
        // Both Location objects are recreated here. Any fix the receiver stored before the map was
        // ready is dropped until the next broadcast.
        schoolLocation = new Location("");
        userLocation = new Location("");

        schoolLocation.setLatitude(latitude);
        schoolLocation.setLongitude(longitude);

        school_latlng = new LatLng(latitude, longitude);
        // CircleOptions.radius is in metres, so the stored radius is treated as metres; with the
        // default 0 the circle has no area.
        schoolCirlce = mMap.addCircle(new CircleOptions()
                .center(school_latlng)
                .fillColor(0x954897F3)
                .strokeWidth(3)
                .strokeColor(ContextCompat.getColor(getActivityContext(), R.color.subjectcolor1))
                .radius(school_radius));


        // Jumps straight to zoom 19 on the school, then animates to 20 over 1200 ms.
        float zoomLevel = 19;
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(school_latlng, zoomLevel));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(20), 1200, null);
    }

    /**
     * Takes longitude first, the reverse of LatLng's order. The first call adds the marker; later
     * calls animate it along a spherical path to the new point.
     */
    private void showMarker(double longitude, double latitude) {

        LatLng user_latlng = new LatLng(latitude, longitude);

        if (usermarker == null) {
            usermarker = mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_user_locater))
                    .position(user_latlng));

        } else {
            MarkerAnimation.animateMarkerToGB(usermarker, user_latlng, new LatLngInterpolator.Spherical());
        }

    }


    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra reads as 0, which places the fix at latitude 0, longitude 0.
            Double longitude = intent.getDoubleExtra("long", 0d);
            Double latitude = intent.getDoubleExtra("lat", 0d);
            String address = intent.getStringExtra("address");
            current_latlng = new LatLng(latitude, longitude);
            userLocation.setLongitude(longitude);
            userLocation.setLatitude(latitude);

            // Fixes that arrive before the map is ready only update current_latlng and
            // userLocation; no marker or distance check happens.
            if (isMapReady) {
                if (isFirstZoom) {
                    isFirstZoom = false;
                }
                showMarker(longitude, latitude);

                // distanceBetween writes the distance in metres into element 0; the second slot
                // has room for the initial bearing, which is not read.
                float[] distances = new float[2];
                if (usermarker != null) {
                    // Hides the spinner on the first fix that gets a marker.
                    progress.setVisibility(View.GONE);
                    Location.distanceBetween(current_latlng.latitude, current_latlng.longitude,
                            schoolCirlce.getCenter().latitude, schoolCirlce.getCenter().longitude, distances);

                    // Outside only when strictly farther than the radius: with radius 100, a
                    // distance of 100.0 counts as inside; with the default radius 0, only a
                    // distance of exactly 0 does.
                    if (distances[0] > schoolCirlce.getRadius()) {
                        calculateDistanceFromSchool();
                    } else {

                        if (tv_distance_Status.getVisibility() == View.GONE) {
                            tv_distance_Status.setVisibility(View.VISIBLE);
                        }

                        tv_distance_Status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
                        tv_distance_Status.setText("Congratulations, you are in the school area.");
                        // The 600 ms delay keeps the success message visible before leaving.
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                        // StaffCheckinCheckoutActivity in the task and reuses it, and finish
                        // removes this screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(getActivityContext(), StaffCheckinCheckoutActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(intent);
                                finish();
                            }
                        }, 600);
                    }
                }
            }
        }

    };


    @Override
    protected void onResume() {
        super.onResume();
        // The receiver listens only between onResume and onPause; broadcasts sent while the screen
        // is paused are not received.
        registerReceiver(broadcastReceiver, new IntentFilter(SmartLocationService.str_receiver));
    }


    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is stopped only when the activity is destroyed, so it keeps running while
        // the screen is paused; serviceIntent is null if permission was never granted.
        if (serviceIntent != null) {
            stopService(serviceIntent);
        }
    }

    @OnClick(R.id.img_relocate)
    public void relocateUser() {
        // Nothing happens until the first fix has created the user marker, which also sets
        // current_latlng.
        if (usermarker != null) {
            if (tv_distance_Status.getVisibility() == View.GONE) {
                tv_distance_Status.setVisibility(View.VISIBLE);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current_latlng, 18), 1200, null);
        }
    }

    @OnClick(R.id.img_relocate_school)
    public void relocateSchool() {
        // Compares the raw stored string with "0", unlike setupViews, which parses it; a stored
        // "0.0" passes this check.
        if (!"0".equals(getPref(SharedKeys.SchoolLongitude))) {
            if (tv_distance_Status.getVisibility() == View.GONE) {
                tv_distance_Status.setVisibility(View.VISIBLE);
            }
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(school_latlng, 18), 1200, null);
        }
    }

    /**
     * Measures with Location.distanceTo, in metres, between the latest fix and the school point.
     * The pattern gives two decimals with no grouping: 1234.5678 becomes "1234.57" and 5 becomes
     * "5.00". The decimal mark follows the default locale.
     */
    public void calculateDistanceFromSchool() {
        double distanceInMeters = userLocation.distanceTo(schoolLocation);
        DecimalFormat precision = new DecimalFormat("####0.00");
        String distance = precision.format(distanceInMeters);

        tv_distance_Status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.light_red));
        tv_distance_Status.setText("You are " + distance + " meters away form your school location.");
    }

}

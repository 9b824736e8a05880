/*
 * Registers one listener with the platform LocationManager for each of the GPS and network
 * providers that is enabled when the service first starts, and turns every fix into a broadcast
 * limited to this app's package. Each broadcast is built on its own new thread, because the
 * Geocoder lookup for the address can block on the network. onDestroy unregisters the listener, so
 * stopping the service ends all updates.
 */
package com.jalvivio.schoolapp.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Follows the device location while started and broadcasts every fix as str_receiver with the
 * extras "lat" and "long" (double) and "address" (String, "" when unknown). Needs the location
 * permission, which the screens ask for before starting it.
 */
public class SmartLocationService extends Service {

    public static final String str_receiver = "com.jalvivio.schoolapp.location_update";

    /**
     * Providers are asked for fixes no more often than about every 2 s and after at least 1 m of
     * movement.
     */
    private static final long MIN_TIME_MS = 2000;
    private static final float MIN_DISTANCE_M = 1;

    private LocationManager locationManager;

    /**
     * Shared by both providers; only onLocationChanged does anything, and provider status changes
     * are ignored.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            broadcast(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Registration happens only on the first start of this instance; further startService
        // calls just return.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                // Both providers feed the same listener, so receivers may get interleaved GPS and
                // network fixes; a provider that is off at first start is never registered later,
                // even if it is turned on.
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (locationManager.isProviderEnabled(provider)) {
                        locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener);
                        // The cached fix is sent at once, so receivers get a position before the
                        // first live update; it may be old.
                        Location last = locationManager.getLastKnownLocation(provider);
                        if (last != null) {
                            broadcast(last);
                        }
                    }
                }
            } catch (SecurityException e) {
                // Without the location permission the request throws SecurityException and the
                // service stops itself; onDestroy then removes any listener already registered.
                stopSelf();
            }
        }
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY;
    }

    private void broadcast(final Location location) {
        // A new thread for each fix: since geocoding takes varying time, broadcasts can arrive in
        // a different order from the fixes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(str_receiver);
                // setPackage restricts delivery to this app's own receivers.
                intent.setPackage(getPackageName());
                intent.putExtra("lat", location.getLatitude());
                intent.putExtra("long", location.getLongitude());
                intent.putExtra("address", addressOf(location));
                sendBroadcast(intent);
            }
        }).start();
    }

    private String addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // A missing geocoder result, an empty list or an address with no lines all give "", as
            // does an IOException below.
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getMaxAddressLineIndex() < 0) {
                return "";
            }
            return addresses.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            // Null if onStartCommand never ran; otherwise removeUpdates detaches the listener from
            // every provider it was registered with.
            locationManager.removeUpdates(listener);
        }
        super.onDestroy();
    }
}

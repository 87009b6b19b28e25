/*
 * Watches the device position through the fused location client and passes each fix to the owning
 * LocationsManager as Coordinates. startLocationUpdates subscribes at once when fine location
 * permission is granted. Otherwise it registers a retry that runs when permission is granted. The
 * mIsListening flag stops a second request from being made and makes stopLocationUpdates do
 * nothing when no request is active.
 */
package com.lanmelin.toltopont.model.managers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.pojo.Coordinates;

/**
 * A Fused location kliensen keresztül figyeli a felhasználó pozícióját,
 * és a frissítéseket a LocationsManager-nek továbbítja.
 */
class LocatorWrappedImplementation {
    //region Configuration
    private static final int CONFIG_MINREFRESHTIME = 10000;
    /**
     * The interval above is in milliseconds (10000 = 10 s), and this smallest displacement is in
     * meters, so movement under 5 m does not produce an update.
     */
    private static final int CONFIG_MINREFRESHDIST = 5;
    //endregion

    //region Subscriptions
    //  A LocationsManager, amely a pozíciófrissítéseket kapja.
    private final LocationsManager mOwner;
    private final FusedLocationProviderClient fusedLocationClient;
    /**
     * One callback object is kept, because removeLocationUpdates must receive the same instance
     * that requestLocationUpdates registered.
     */
    private final LocationCallback mLocationCallback;
    //endregion

    private boolean mIsListening = false;

    /**
     * Only prepares the client and the callback; nothing is requested until startLocationUpdates
     * is called.
     */
    LocatorWrappedImplementation(LocationsManager owner) {
        mOwner = owner;

        fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(ToltopontApplication.getAppContext());
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result is dropped, so the owner is not called for it.
                if (locationResult == null) {
                    return;
                }
                // Only the newest fix of a batch is forwarded.
                Location location = locationResult.getLastLocation();
                mOwner.updateUserPosition(new Coordinates(location.getLatitude(), location.getLongitude()));
            }
        };
    }

    //region Interface
    public void startLocationUpdates() {
        //  Ha most nincs engedély, akkor az engedély megadásakor iratkozunk fel.
        if (!subscribeToLocationUpdates()) {
            // The retry goes through the same guarded method, so if a subscription already exists
            // it returns true without requesting again.
            EMBaseActivity.LocationAccessGranted.register((pResponder) -> subscribeToLocationUpdates());
        }
    }

    //  Subscribes to location updates if not listening yet and permission is granted; returns whether listening.
    private boolean subscribeToLocationUpdates() {

        if (!mIsListening) {
            if (ContextCompat.checkSelfPermission(ToltopontApplication.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationRequest request = new LocationRequest();
                request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                request.setInterval(CONFIG_MINREFRESHTIME);
                request.setSmallestDisplacement(CONFIG_MINREFRESHDIST);
                // Using the main looper makes the callback, and so updateUserPosition, run on the
                // main thread.
                fusedLocationClient.requestLocationUpdates(request, mLocationCallback, Looper.getMainLooper());
                // Set only after the request is issued; without permission it stays false and the
                // method reports false.
                mIsListening = true;
            }
        }

        return mIsListening;
    }

    public void stopLocationUpdates() {
        if (!mIsListening) { return; }
        fusedLocationClient.removeLocationUpdates(mLocationCallback);
        mIsListening = false;
    }
    //endregion

}

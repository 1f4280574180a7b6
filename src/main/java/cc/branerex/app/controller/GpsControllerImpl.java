/*
 * Tracks whether GPS or network location is enabled and publishes that as a stream of booleans.
 * onStart registers a broadcast receiver for location provider changes and pushes the current
 * state. The receiver pushes a fresh state on each matching broadcast, and onStop unregisters it.
 * A BehaviorProcessor holds the latest value, so a subscriber gets the current state straight away
 * once onStart has run. Repeated onStart calls do not register a second receiver.
 */
package cc.branerex.app.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;

import cc.branerex.robartsdk2.application.BranerexSDKApplication;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

public class GpsControllerImpl implements GpsController {

    private static final String TAG = GpsControllerImpl.class.getCanonicalName();
    private static final String RECEIVER_TAG = GpsReceiver.class.getCanonicalName();

    private BehaviorProcessor<Boolean> gpsDeviceState = BehaviorProcessor.create();
    /**
     * Subscribers receive a mapped Flowable rather than the processor itself, so they cannot push
     * values into it.
     */
    private Flowable<Boolean> isGpsEnabled = gpsDeviceState.map(gpsEnabled -> gpsEnabled);

    private final LocationManager locationManager;
    /**
     * Null whenever no receiver is registered; register and unregister both check it, which makes
     * repeated calls harmless.
     */
    private GpsReceiver gpsReceiver = null;

    /**
     * Uses the application context, so the LocationManager is not tied to any activity.
     */
    public GpsControllerImpl() {
        // Reads the SDK application context, so BranerexSDKApplication must be set up before this is
        // constructed.
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onStart() {
        registerGps();
        // Emits the current state right after registering, so subscribers get a value even if no
        // provider-change broadcast ever arrives.
        gpsDeviceState.onNext(isLocationServicesEnabled());
    }

    @Override
    public void onStop() {
        // Without this guard, unregistering a receiver that was never registered would throw
        // IllegalArgumentException.
        if (gpsReceiver != null) {
            getContext().unregisterReceiver(gpsReceiver);
            gpsReceiver = null;
        }
    }

    @Override
    public Flowable<Boolean> isGpsEnabled() {
        return isGpsEnabled;
    }

    private boolean isLocationServicesEnabled() {
        // True if either provider is enabled; for example, with GPS off but network location on,
        // the result is still true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void registerGps() {
        if (gpsReceiver == null) {
            gpsReceiver = new GpsReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
            getContext().registerReceiver(gpsReceiver, intentFilter);
        }
    }

    private Context getContext() {
        return BranerexSDKApplication.getContext().getApplicationContext();
    }

    private class GpsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(RECEIVER_TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");

            // The null-or-empty check comes first, so getAction is never dereferenced when it
            // returns null.
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                gpsDeviceState.onNext(isLocationServicesEnabled());
            }
        }
    }
}

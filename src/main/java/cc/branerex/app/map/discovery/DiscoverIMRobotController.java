package cc.branerex.app.map.discovery;

import android.util.Log;

import androidx.annotation.NonNull;

import cc.branerex.app.application.DiscoveryWrapper;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;

public class DiscoverIMRobotController {

    private static final String TAG = DiscoverIMRobotController.class.getName();

    @SuppressWarnings("Convert2MethodRef")
    public Flowable<Configuration> discoverRobots() {
        Log.d(TAG, "Starting IM discovery");

        // The identity map only widens the element type to Configuration. Each subscription to the
        // result calls startDiscovery again.
        return DiscoveryWrapper.getInstance().startDiscovery()
                .<Configuration>map(configuration -> configuration)
                .filter(configHasNonEmptyIpAddress())
                .doOnNext(mConfiguration -> Log.d(TAG, "IM robot discover = [" + mConfiguration + "]"));
    }

    @NonNull
    private Predicate<Configuration> configHasNonEmptyIpAddress() {
        return configuration -> {
            // The cast assumes every discovered configuration is a
            // RobotInfrastructureConfiguration. Any other subtype throws ClassCastException and
            // ends the stream with an error.
            String ip = ((RobotInfrastructureConfiguration) configuration).hostConfiguration().getIpConfiguration().getIpAddress();
            return !ip.equals("0.0.0.0");
        };
    }

    public void stopDiscover() {
        Log.d(TAG, "stopDiscover() called");
        // The stop request is fire-and-forget. The subscription is not kept, and a failure is only
        // logged, never passed back to the caller.
        DiscoveryWrapper.getInstance().stopDiscovery()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> Log.d(TAG, "Robot discovery stopped successfully"),
                        throwable -> Log.e(TAG, "Exception stopping discovery: " + throwable.getMessage())
                );
    }
}

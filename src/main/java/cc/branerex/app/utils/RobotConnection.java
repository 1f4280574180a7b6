/*
 * Wraps the SDK's connect calls into Singles that emit a robot configuration after a successful
 * connection. Each Single is deferred, so the connection starts on subscription, and delay
 * postpones success by one second.
 */
package cc.branerex.app.utils;

import android.util.Log;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.robartsdk2.configuration.Configuration;
import cc.branerex.robartsdk2.factory.BranerexSDKFactory;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.concurrent.TimeUnit;

public class RobotConnection {
    private static final String TAG = RobotConnection.class.getSimpleName();
    private static final int TIME_DELAY = 1;


    private RobotConnection() {
    }

    /**
     * Emits the configuration it was given, not one read back from the SDK. The log line runs when
     * this method is called, not on subscription.
     */
    public static Single<Configuration> connectToRobot(Configuration robot) {
        LoggingService.debug(TAG, "Connecting to Robot");

        return Single.defer(() -> Single.<Configuration>create(emitter ->
                BranerexSDKFactory.getInstance().connectToRobot(robot).subscribe(() ->
                        onNextConnected(emitter, robot), error ->
                        onErrorConnected(emitter, error))).delay(
                TIME_DELAY, TimeUnit.SECONDS));
    }

    /**
     * Emits the configuration held by the SDK's default connector after it connects, so the caller
     * learns the settings that were actually used.
     */
    public static Single<Configuration> connectToRobot(String ipAddress) {
        return Single.defer(() -> Single.<Configuration>create(emitter ->
                BranerexSDKFactory.getInstance().connectToRobot(ipAddress).subscribe(() ->
                        onNextConnectedToIpAddress(emitter), error ->
                        onErrorConnectingToIpAddress(emitter, error))).delay(
                TIME_DELAY, TimeUnit.SECONDS));
    }

    private static void onNextConnectedToIpAddress(
            SingleEmitter<Configuration> emitter) {
        Log.d(TAG, "onConnect() success");
        Configuration actualConfig =
                BranerexSDKFactory.getInstance().getDefaultAICUConnector().getConfiguration();
        emitter.onSuccess(actualConfig);
    }

    private static void onErrorConnectingToIpAddress(
            SingleEmitter<Configuration> emitter,
            Throwable error
    ) {
        Log.d(TAG, "error on connect to IpAddress");
        emitter.onError(error);
    }

    private static void onErrorConnected(final SingleEmitter<Configuration> singleEmitter,
                                         final Throwable throwable) {
        Log.d(TAG, "onConnectionError() called with: exception = [" + throwable + "]");

        LoggingService.error(TAG, "Connection attempt failed: " + throwable.getMessage(), throwable);

        // Guards against a null emitter before forwarding the error.
        if (null != singleEmitter) {
            singleEmitter.onError(throwable);
        }
    }

    private static void onNextConnected(final SingleEmitter<Configuration> singleEmitter,
                                        Configuration actualConfig) {
        Log.d(TAG, "onConnect() called");
        singleEmitter.onSuccess(actualConfig);
    }

}

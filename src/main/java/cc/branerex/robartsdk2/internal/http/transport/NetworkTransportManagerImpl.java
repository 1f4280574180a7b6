/*
 * Builds a stream of `NetworkSentinel` values from Wi-Fi connectivity changes. The constructor
 * obtains the `ConnectivityManager` and registers a `BranerexWifiStateReceiver`.
 * `registerToNetworkStateChange` maps each connected=true to a fresh Wi-Fi network request through
 * `RxNetworkCallback`, and each false to `NetworkSentinel.EMPTY`. At most one callback is kept in
 * `rxNetworkCallback`: each request unregisters the previous one before registering, and a
 * finished request unregisters itself. `dispose` tears down the receiver, which completes the
 * stream.
 */
package cc.branerex.robartsdk2.internal.http.transport;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Flowable;
import io.reactivex.Single;

@TargetApi(21)
public class NetworkTransportManagerImpl implements NetworkTransportManager {
    private static final String TAG = NetworkTransportManagerImpl.class.getSimpleName();

    private Context context;
    private ConnectivityManager connectivityManager;
    private BranerexWifiStateReceiver branerexWifiStateReceiver;
    private RxNetworkCallback rxNetworkCallback = null;
    private final RobotInfrastructureConfiguration configuration;

    public NetworkTransportManagerImpl(Context context, RobotInfrastructureConfiguration configuration) {
        this.configuration = configuration;
        RobLog.d(TAG, "initializing");
        this.context = context;

        // This only logs a hint; the given context is still stored and later handed to the
        // receiver and to each callback.
        if (context instanceof Activity) {
            RobLog.d(TAG, "Use the application context instead of the activity context.");
        }
        initializeConnectivityManager();
        initializeBranerexWifiStateReceiver();
    }

    /**
     * Initializes the connectivity manager.
     */
    private void initializeConnectivityManager() {
        connectivityManager = (ConnectivityManager) getContext().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Initializes the branerex wifi state receiver.
     */
    private void initializeBranerexWifiStateReceiver() {
        branerexWifiStateReceiver = new BranerexWifiStateReceiver(context);
        branerexWifiStateReceiver.registerReceiver();
    }

    /**
     * Implementation of {@link NetworkTransportManager#registerToNetworkStateChange}
     */
    @Override
    public Flowable<NetworkSentinel> registerToNetworkStateChange() {
        return getBranerexWifiStateReceiver()
                .isDeviceConnected()
                .concatMap(isConnected -> {
                    if (isConnected) {
                        RobLog.d(TAG, "registerToNetworkStateChange isConnected true");
                        // An error from the request is logged and then forwarded by `concatMap`,
                        // which terminates the returned stream.
                        return getWifiNetwork()
                                .doOnSuccess(sentinel -> RobLog
                                        .d(TAG, "registerToNetworkStateChange getWifiNetwork: " + sentinel.getNetwork()))
                                .doOnError(throwable -> RobLog
                                        .d(TAG, "registerToNetworkStateChange getWifiNetwork throwable: " + throwable))
                                .toFlowable();
                    } else {
                        RobLog.d(TAG, "registerToNetworkStateChange isConnected false. Returns empty NetworkSentinel");
                        return Flowable.just(NetworkSentinel.EMPTY);
                    }
                });
    }


    @Override
    public void dispose() {
        // Guards against a receiver that was never created.
        if (branerexWifiStateReceiver == null) {
            return;
        }
        branerexWifiStateReceiver.disposeAndUnregister();
        RobLog.d(TAG, "disposed");
    }

    /**
     * Requests a wifi network and emits the first network found.
     *
     * @return the requested network wrapped in a sentinel.
     */
    private Single<NetworkSentinel> getWifiNetwork() {
        // Deferring makes the request happen at subscription time, once per subscription, rather
        // than when this method is called.
        return Single.defer(() -> {
            final NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();

            // A previous callback is released before the field is overwritten; otherwise it would
            // stay registered with no reference left to unregister it.
            unregisterNetworkCallbackIfRegisteredAlready();
            rxNetworkCallback = new RxNetworkCallback(context, configuration);
            connectivityManager.requestNetwork(networkRequest, rxNetworkCallback);

            // The first sentinel wins: either a network whose SSID matched a robot prefix, or
            // `EMPTY` once the callback's timeout fires. `doFinally` unregisters the callback on
            // success, error or cancellation.
            return rxNetworkCallback.getNetworkSentinel()
                    .firstOrError()
                    .doFinally(this::unregisterNetworkCallbackIfRegisteredAlready);
        });
    }

    /**
     * Unregister network callback
     */
    private void unregisterNetworkCallbackIfRegisteredAlready() {
        // Unregistering a callback the manager no longer knows throws, so exceptions are logged
        // and swallowed. The `finally` block nulls the field so later calls do nothing.
        if (rxNetworkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(rxNetworkCallback);
            } catch (Exception e) {
                RobLog.d(TAG, "Exception unregistering network callback: " + e);
            } finally {
                rxNetworkCallback = null;
            }
        }
    }

    BranerexWifiStateReceiver getBranerexWifiStateReceiver() {
        return branerexWifiStateReceiver;
    }

    private Context getContext() {
        return context;
    }
}

/*
 * Implements WifiController on top of Android's WifiManager and ConnectivityManager, which are
 * obtained in onStart, so most queries need onStart to have run first. A WifiReceiver registered
 * in onStart pushes Wi-Fi state codes into a BehaviorProcessor. Each scan registers a one-shot
 * WifiScanReceiver that publishes the result list through a PublishProcessor to the waiting
 * getWifiList Single. Connecting to and forgetting networks are handed to a WifiConnectionImpl,
 * whose onStart and onStop are called from this class's own.
 */
package cc.branerex.statemachine.lib.controller;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;
import cc.branerex.statemachine.lib.utils.wifi.WifiConnection;
import cc.branerex.statemachine.lib.utils.wifi.WifiConnectionImpl;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiControllerImpl implements WifiController {

    private static final String TAG = "WifiControllerImpl";
    private final Context context;
    private final static String WIFI_RECEIVER_TAG = WifiReceiver.class.getCanonicalName();
    private final static String WIFI_SCAN_TAG = WifiReceiver.class.getCanonicalName();

    private WifiManager wifiManager;
    private ConnectivityManager connectionManager;
    private WifiReceiver wifiReceiver;
    private BroadcastReceiver wifiScanReceiver;

    private BehaviorProcessor<Integer> wifiState;
    /**
     * PublishProcessor keeps no value, so only subscribers present when a scan finishes receive
     * its list.
     */
    private PublishProcessor<List<ScanResult>> scanResult;

    private final WifiConnection wifiConnection;

    public WifiControllerImpl(Context context) {
        this.wifiState = BehaviorProcessor.create();
        this.scanResult = PublishProcessor.create();
        this.context = context;
        this.wifiReceiver = null;
        this.wifiConnection = new WifiConnectionImpl(context);
    }

    @Override
    public Flowable<Boolean> isWifiEnabled() {
        // Polls once a second, emits the first value after one second, and never completes. Each
        // tick emits true only for an active, connected Wi-Fi network, so equal values repeat
        // every second.
        return Flowable.interval(1, TimeUnit.SECONDS)
                .flatMap(aLong ->
                        Flowable.fromCallable(() -> {
                            NetworkInfo activeNetwork = connectionManager.getActiveNetworkInfo();
                            return activeNetwork != null && activeNetwork.isConnected()
                                    && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                        }));
    }

    @Override
    public boolean isMobileDataEnabled(Context context) {
        // Uses the context passed in, not the stored one, and returns false when the service or an
        // active network is missing.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork == null) {
            return false;
        }
        return activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isPhoneConnectedTo5GHzWiFi(Context context) {
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The frequency is in MHz: 2412 gives false and 5180 gives true.
        int freq = wifiManager.getConnectionInfo().getFrequency();
        return freq >= 5000;
    }


    @Override
    public boolean networkIsAvailable() {
        // Checks isAvailable rather than isConnected, so a network where connectivity is possible
        // but not yet established still counts.
        NetworkInfo activeNetworkInfo = connectionManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    @Override
    public boolean isConnected(BranerexSsid ssid) {
        // Depends on BranerexSsid equality and on wifiManager, so onStart must have run.
        return getCurrentSsid().equals(ssid);
    }

    @Override
    public void onStart() {
        // The managers are fetched before the receiver is registered because WifiReceiver reads
        // wifiManager.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        connectionManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        registerWifiReceiver();

        wifiConnection.onStart();
    }

    private void registerWifiReceiver() {
        // The null check prevents double registration, and unregisterWifiReceiver resets it so a
        // later onStart registers again. WIFI_STATE_CHANGED_ACTION is in the filter, but onReceive
        // acts only on supplicant changes.
        if (wifiReceiver == null) {
            wifiReceiver = new WifiReceiver();
            IntentFilter wifiFilter = new IntentFilter();
            wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            wifiFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
            context.registerReceiver(wifiReceiver, wifiFilter);
        }
    }

    @Override
    public void onStop() {
        // Teardown runs in the reverse order of onStart and also drops any scan receiver still
        // waiting for results.
        wifiConnection.onStop();

        unregisterWifiReceiver();

        stopScan();
    }

    private void unregisterWifiReceiver() {
        if (wifiReceiver != null) {
            context.unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
    }

    private void stopScan() {
        unregisterWifiScanReceiver();
    }

    private void unregisterWifiScanReceiver() {
        if (wifiScanReceiver != null) {
            context.unregisterReceiver(wifiScanReceiver);
            wifiScanReceiver = null;
        }
    }

    @Override
    public WifiInfo getConnectedNetwork() {
        return wifiManager.getConnectionInfo();
    }

    @Override
    public BranerexSsid getCurrentSsid() {
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        return BranerexSsid.fromAndroid(connectionInfo);
    }

    @Override
    public Completable connectDeviceToNetwork(BranerexSsid ssid) {
        return wifiConnection.connectDeviceToNetwork(ssid);
    }

    @Override
    public Completable connectDeviceToNetwork(BranerexSsid ssid, String password) {
        return wifiConnection.connectDeviceToNetwork(ssid, password);
    }

    @Override
    public boolean tryToForgetNetwork(BranerexSsid ssid) {
        return wifiConnection.tryToForgetNetwork(ssid);
    }


    @Override
    public Single<List<ScanResult>> getWifiList() {
        return Single.defer(() -> {
            // defer runs this block once per subscription. A receiver left over from an unfinished
            // scan is reused rather than registered twice.
            if (wifiScanReceiver == null) {
                wifiScanReceiver = new WifiScanReceiver();
                context.registerReceiver(
                        wifiScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            }
            // The return value of startScan is ignored. The Single succeeds with the first list
            // published after subscription.
            wifiManager.startScan();
            return scanResult.take(1).singleOrError();
        });
    }

    @Override
    public BehaviorProcessor<Integer> getWifiState() {
        return wifiState;
    }

    private class WifiReceiver extends BroadcastReceiver {
        @Override
        @SuppressLint("WrongConstant")
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION
                    .equalsIgnoreCase(intent.getAction())) {
                Log.d(WIFI_RECEIVER_TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
                // Pushes the WifiManager WIFI_STATE_* code, not the supplicant state carried by
                // the intent.
                wifiState.onNext(wifiManager.getWifiState());
            }
        }
    }

    private class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equalsIgnoreCase(intent.getAction())) {
                Log.d(WIFI_SCAN_TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
                // The receiver unregisters itself before publishing, so each getWifiList call gets
                // one broadcast and registers a new receiver.
                stopScan();
                scanResult.onNext(wifiManager.getScanResults());
            }
        }
    }
}

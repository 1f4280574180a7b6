/*
 * Declares the phone-side Wi-Fi operations: checking connectivity and the current network,
 * connecting to or forgetting a network by BranerexSsid, scanning, and a state stream. onStart and
 * onStop bracket their use.
 */
package cc.branerex.statemachine.lib.controller;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.BehaviorProcessor;

import java.util.List;

public interface WifiController {
    /**
     * Returned as a processor rather than a Flowable, so callers can also push values into it.
     */
    BehaviorProcessor<Integer> getWifiState();
    Flowable<Boolean> isWifiEnabled();
    boolean isMobileDataEnabled(Context context);
    boolean networkIsAvailable();
    boolean isConnected(BranerexSsid ssid);
    void onStart();
    void onStop();
     WifiInfo getConnectedNetwork();
    BranerexSsid getCurrentSsid();
    Completable connectDeviceToNetwork(BranerexSsid ssid);
    Completable connectDeviceToNetwork(BranerexSsid ssid, String password);
    boolean tryToForgetNetwork(BranerexSsid ssid);
    Single<List<ScanResult>> getWifiList();
}

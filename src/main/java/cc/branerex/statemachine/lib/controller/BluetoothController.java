/*
 * Declares the phone-side contract for finding a robot over Bluetooth, connecting to it, and using
 * that link to query or configure the robot's Wi-Fi, ID and region. Results come back as RxJava
 * Flowable streams or one-shot Single values.
 */
package cc.branerex.statemachine.lib.controller;

import android.net.wifi.WifiInfo;

import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.bluetooth.sdk.core.scan.ScanResult;
import cc.branerex.statemachine.lib.device.RobotBTDevice;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface BluetoothController {

    Flowable<ScanResult> startRobotDiscovery(int discoveryTimeout);

    /**
     * In BluetoothControllerImpl, getConnectedNetwork and isWifiEnabled call the controller set
     * here, so it must be set before either is used.
     */
    void setWifiController(WifiController wifiController);

    Flowable<Integer> getBluetoothRobotState();

    WifiInfo getConnectedNetwork();

    Single<Boolean> finalizePairing();

    Single<BluetoothWIFIScanResults> getWifiList();

    Single<BluetoothWifiStatusResponse> getWifiStatus();

    Flowable<Boolean> connectBTRobot(String macAddress);

    Flowable<BluetoothGetRobotIdResponse> getRobotId();

    RobotBTDevice getRobotBTDevice();

    Flowable<Boolean> isBluetoothEnabled();

    Flowable<Boolean> isWifiEnabled();

    Single<Boolean> setIoTRegion(String region);

    void onStart();

    void onStop();

}

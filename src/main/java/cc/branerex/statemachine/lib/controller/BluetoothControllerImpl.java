/*
 * Wraps a BluetoothClient and the Android Bluetooth adapter in Rx streams. Two BehaviorProcessors
 * hold state. The first receives adapter states from a broadcast receiver and from onStart, and
 * isBluetoothEnabled maps it to booleans. The second holds robot link codes, fed by connectBTRobot
 * and by the client's disconnect callbacks. onStart must run before the adapter state is known,
 * and onStop undoes its receiver registration. Phone-side Wi-Fi queries go to an injected
 * WifiController.
 */
package cc.branerex.statemachine.lib.controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.util.Log;

import cc.branerex.bluetooth.sdk.core.client.BluetoothClient;
import cc.branerex.bluetooth.sdk.core.client.BluetoothClientImpl;
import cc.branerex.bluetooth.sdk.core.response.BluetoothGetRobotIdResponse;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWIFIScanResults;
import cc.branerex.bluetooth.sdk.core.response.BluetoothWifiStatusResponse;
import cc.branerex.bluetooth.sdk.core.scan.ScanResult;
import cc.branerex.bluetooth.sdk.exceptions.RobBleCoreException;
import cc.branerex.statemachine.lib.device.RobotBTDevice;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.processors.BehaviorProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothControllerImpl implements BluetoothController {

    /**
     * The log tag is the interface's name, not this class's name.
     */
    private final static String TAG = BluetoothController.class.getName();
    private final static String RECEIVER_TAG = BluetoothReceiver.class.getName();
    /**
     * getWifiList stops retrying at this error count. RxJava passes the running error count
     * starting at 1, so errors 1 to 9 resubscribe and the tenth is delivered, which gives at most
     * ten scan attempts.
     */
    private static final int MAX_RETRIES = 10;
    /**
     * BehaviorProcessor replays its latest value, so a late subscriber to either state stream sees
     * the current state at once.
     */
    private BehaviorProcessor<Integer> bluetoothDeviceState;
    private BehaviorProcessor<Integer> bluetoothRobotState;
    private BluetoothReceiver bluetoothReceiver;
    private Flowable<Boolean> isBluetoothEnable;
    /**
     * Guards registerBluetooth and onStop, so the receiver is registered at most once and is
     * unregistered only while it is registered.
     */
    private AtomicBoolean isBluetoothRegistered;
    private WifiController wifiController;
    private BluetoothClient rxBleClient;
    private RobotBTDevice mRobotBTDevice;
    private BluetoothManager bluetoothManager;
    private final Context context;

    public BluetoothControllerImpl(Context context) {
        Log.d(TAG, "constructing BluetoothControllerImpl");
        bluetoothDeviceState = BehaviorProcessor.create();
        bluetoothRobotState = BehaviorProcessor.create();
        this.context = context;
        /*We initialize the bluetooth receiver which will check the status of the Bluetooth device and emit it through bluetoothDeviceState*/
        bluetoothReceiver = new BluetoothReceiver();

        // robot starts out disconnected
        bluetoothRobotState.onNext(0);

        // Built once here. Every adapter state except STATE_ON, including the turning-on and
        // turning-off states, maps to false.
        isBluetoothEnable = bluetoothDeviceState.map(state -> state == BluetoothAdapter.STATE_ON);

        rxBleClient = BluetoothClientImpl.create(context);
        isBluetoothRegistered = new AtomicBoolean(false);
        initializeDisconnectCallback();
    }

    @Override
    public void onStart() {
        // The receiver is registered first and the adapter's current state is pushed after it, so
        // subscribers get a value even if no broadcast ever arrives.
        bluetoothManager = (BluetoothManager) context.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        registerBluetooth();
        bluetoothDeviceState.onNext(bluetoothManager.getAdapter().getState());
    }

    @Override
    public void onStop() {
        if (isBluetoothRegistered.get()) {
            Log.d(TAG, "unregistering receiver");
            // Uses the application context, the same one used for registration.
            context.getApplicationContext().unregisterReceiver(bluetoothReceiver);
            isBluetoothRegistered.set(false);
        } else {
            Log.d(TAG, "tried to unregistering receiver a second time");
        }
    }


    private void registerBluetooth() {
        if (!isBluetoothRegistered.get()) {
            Log.d(TAG, "registering receiver");
            isBluetoothRegistered.set(true);
            IntentFilter bluetoothFilter = new IntentFilter();
            bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.getApplicationContext().registerReceiver(bluetoothReceiver, bluetoothFilter);
        }
    }

    private void initializeDisconnectCallback() {
        // Robot link codes: 0 means disconnected (also the constructor's initial value) and 4
        // means disconnecting; connectBTRobot treats 1 as connected.
        BluetoothClient.DisconnectCallback disconnectCallback = new BluetoothClient.DisconnectCallback() {
            @Override
            public void disconnected() {
                Log.d(TAG, "disconnected from bluetooth.");
                bluetoothRobotState.onNext(0);
            }

            @Override
            public void disconnecting() {
                Log.d(TAG, "disconnecting from bluetooth.");
                bluetoothRobotState.onNext(4);

            }
        };
        rxBleClient.addDisconnectCallback(disconnectCallback);
    }

    @Override
    public void setWifiController(WifiController wifiController) {
        this.wifiController = wifiController;
    }

    @Override
    public Flowable<Integer> getBluetoothRobotState() {
        return bluetoothRobotState;
    }

    @Override
    public WifiInfo getConnectedNetwork() {
        // Throws NullPointerException if setWifiController has not been called.
        return wifiController.getConnectedNetwork();
    }

    @Override
    public Single<Boolean> finalizePairing() {
        return rxBleClient.finalizePairing();
    }

    @Override
    public Flowable<ScanResult> startRobotDiscovery(int discoveryTimeout) {
        return rxBleClient.startRobotDiscovery(discoveryTimeout);
    }

    @Override
    public Single<BluetoothWIFIScanResults> getWifiList() {
        // Each retry resubscribes the whole chain, so a fresh robot scan is started. Errors of any
        // other type end the Single at once.
        return rxBleClient.startWifiScan()
                .flatMap(b -> getWifiResults(b))
                .doOnSuccess(results -> checkIsScanningFlag(results))
                .retry((integer, e) -> {
                    return integer < MAX_RETRIES && e instanceof RobBleCoreException;
                });
    }

    private SingleSource<BluetoothWIFIScanResults> getWifiResults(Boolean b) {
        // A false start flag becomes a RobBleCoreException so that the retry predicate covers it.
        if (!b) {
            return Single.error(new RobBleCoreException("robot wifi scan could not be started"));
        } else {
            return rxBleClient.getWifiScanResult();
        }
    }


    private void checkIsScanningFlag(BluetoothWIFIScanResults bluetoothWIFIScanResults) throws RobBleCoreException {
        Log.d(TAG, "getWifiScanResult() called" + bluetoothWIFIScanResults);
        Log.d(TAG, "scanning..." + bluetoothWIFIScanResults.isScanning());
        // Throwing from doOnSuccess turns a partial list that is still scanning into an error,
        // which getWifiList then retries.
        if (bluetoothWIFIScanResults.isScanning()) {
            throw new RobBleCoreException("not final list");
        }
    }

    @Override
    public Single<BluetoothWifiStatusResponse> getWifiStatus() {
        return rxBleClient.getWifiStatus();
    }

    @Override
    public Flowable<Boolean> connectBTRobot(String macAddress) {
        // defer builds a new RobotBTDevice for each subscription, replacing the one returned by
        // getRobotBTDevice. Each state code from connect is also pushed into bluetoothRobotState,
        // and only code 1 maps to true.
        return Flowable.defer(() -> {
            mRobotBTDevice = new RobotBTDevice(rxBleClient);
            mRobotBTDevice.setMacAddress(macAddress);
            return mRobotBTDevice.connect().map(s -> {
                Log.d(TAG, "bluetooth controller:" + String.valueOf(s));
                bluetoothRobotState.onNext(s);
                // 1 means connected
                return s == 1;
            });
        });
    }

    @Override
    public Flowable<BluetoothGetRobotIdResponse> getRobotId() {
        return rxBleClient.getRobotId().toFlowable();
    }

    @Override
    public RobotBTDevice getRobotBTDevice() {
        return mRobotBTDevice;
    }

    @Override
    public Flowable<Boolean> isWifiEnabled() {
        return wifiController.isWifiEnabled();
    }

    @Override
    public Flowable<Boolean> isBluetoothEnabled() {
        return isBluetoothEnable;
    }

    @Override
    public Single<Boolean> setIoTRegion(String region) {
        return rxBleClient.setIoTRegion(region);
    }

    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(RECEIVER_TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing EXTRA_STATE yields BluetoothAdapter.ERROR, which isBluetoothEnabled
                // maps to false.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                bluetoothDeviceState.onNext(state);
            }
        }
    }


}

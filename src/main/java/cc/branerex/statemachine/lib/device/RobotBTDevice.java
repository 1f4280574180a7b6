/*
 * Wraps a BluetoothClient so robot connection and Wi-Fi setup can be used as RxJava streams. Call
 * setMacAddress before connect, because connect passes the stored address to the client.
 * Connection states from the client are pushed into a BehaviorProcessor that callers subscribe to.
 * disconnect disposes the subscription that feeds it.
 */
package cc.branerex.statemachine.lib.device;

import cc.branerex.bluetooth.sdk.core.client.BluetoothClient;
import cc.branerex.statemachine.lib.utils.wifi.BranerexSsid;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;

public class RobotBTDevice {

    private static final String TAG = RobotBTDevice.class.getName();

    private BluetoothClient client;

    /**
     * Replays the latest forwarded state to late subscribers. After it receives an error it is
     * replaced on the next connect, because a terminated processor accepts no more values.
     */
    private BehaviorProcessor<Integer> connection = BehaviorProcessor.create();
    private Disposable connectionSub;
    private String macAddress;

    public RobotBTDevice(BluetoothClient client) {
        this.client = client;
    }

    /**
     * The work is deferred: the subscription is disposed only when the returned Flowable is
     * subscribed, and the Flowable always emits true.
     */
    public Flowable<Boolean> disconnect() {
        return Flowable.fromCallable(() -> {
            if (connectionSub != null && !connectionSub.isDisposed()) {
                connectionSub.dispose();
            }

            connectionSub = null;

            return true;
        });
    }

    public Flowable<Integer> connect() {
        // only the "connected" state (1) is forwarded
        if (connection.hasThrowable()) {
            connection = BehaviorProcessor.create();
        }
        this.connectionSub = client.connectToRobot(macAddress)
                .filter(integer -> integer == 1)
                .subscribe(integer -> connection.onNext(integer), connection::onError);
        return connection;
    }

    /**
     * The SSID is sent in its display form, and the result is delivered on the Android main
     * thread.
     */
    public Single<Boolean> connectToWifi(BranerexSsid ssid, String password) {
        return client.connectToWifi(ssid.toDisplayString(), password)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}

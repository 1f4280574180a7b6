/*
 * Turns Wi-Fi network-state broadcasts into a stream of connected/disconnected booleans that emits
 * only when something changed. `registerReceiver` installs a `BroadcastReceiver` that forwards
 * each broadcast's `NetworkInfo` to `onNext`. `onNext` compares the new values with the stored
 * connected flag and extra info, and pushes to a `BehaviorProcessor` only on a difference.
 * `isDeviceConnected` exposes that processor, so a new subscriber first receives the latest value.
 * `disposeAndUnregister` unregisters the receiver and completes the processor, so it is meant as
 * the last call.
 */
package cc.branerex.robartsdk2.internal.http.transport;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.VisibleForTesting;

import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.util.Objects;

@TargetApi(21)
class BranerexWifiStateReceiver {
    private static final String TAG = BranerexWifiStateReceiver.class.getName();

    private BroadcastReceiver receiver;
    private Context context;
    private final BehaviorProcessor<Boolean> processor;
    /**
     * Starts false and `lastExtraInfo` starts null, so a first broadcast that is disconnected with
     * null extra info emits nothing.
     */
    private boolean wasConnected;
    private String lastExtraInfo;
    private boolean isRegistered;

    BranerexWifiStateReceiver(Context context) {
        this.context = context;
        this.processor = BehaviorProcessor.create();
    }

    public void registerReceiver() {
        // Without this guard a second call would register another receiver, and every broadcast
        // would be handled twice.
        if (isRegistered) {
            return;
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                RobLog.d(TAG, "onReceive networkInfo: [isConnected: " + networkInfo.isConnected()
                        + ", extraInfo: " + networkInfo.getExtraInfo()
                        + "]");
                BranerexWifiStateReceiver.this.onNext(networkInfo);
            }
        };

        getContext().registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        isRegistered = true;
    }


    /**
     * Returns a flowable which logs and emits the connection state.
     * A state is only emitted when the connection or its extra information changed.
     *
     * @return a {@link Flowable<Boolean>} responding to device network connectivity changes
     */
    public Flowable<Boolean> isDeviceConnected() {
        // The behavior processor replays the last emitted value to each new subscriber, and the
        // buffer holds emissions a slow subscriber has not requested yet.
        return processor
                .onBackpressureBuffer()
                .doOnSubscribe(subscription -> RobLog.d("subscribing to network info changes."))
                .doOnNext(isConnected -> RobLog.d(TAG, "isConnected: " + isConnected));
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    void onNext(NetworkInfo networkInfo) {
        boolean isConnected = false;
        String currentExtraInfo = null;
        // A null `NetworkInfo` counts as disconnected with null extra info.
        if (networkInfo != null) {
            isConnected = networkInfo.isConnected();
            currentExtraInfo = networkInfo.getExtraInfo();
        }

        // An emission happens when either value changes. For example, connected true with extra
        // info "a" followed by true with "b" emits true again, while a repeated true with "a"
        // emits nothing.
        if (isConnected != wasConnected || !Objects.equals(currentExtraInfo, lastExtraInfo)) {
            wasConnected = isConnected;
            lastExtraInfo = currentExtraInfo;

            if (lastExtraInfo != null) {
                RobLog.d(TAG, "processor onNext: " + isConnected + " for " + "networkinfo: "
                        + networkInfo.getExtraInfo());
            } else {
                RobLog.d(TAG, "processor onNext: " + isConnected + " for " + "networkinfo: null");
            }

            processor.onNext(isConnected);
        }
    }

    public void disposeAndUnregister() {
        Context context = getContext();
        // The flag is cleared before unregistering, so repeated calls skip the unregister step.
        if (context != null && isRegistered) {
            isRegistered = false;
            context.unregisterReceiver(receiver);
        }
        if (processor != null) {
            // Completing the processor ends every subscriber's stream, and values passed to it
            // afterwards are not delivered.
            processor.onComplete();
        }
    }

    private Context getContext() {
        return context;
    }
}

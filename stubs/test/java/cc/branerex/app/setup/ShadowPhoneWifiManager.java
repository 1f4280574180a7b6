package cc.branerex.app.setup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.LinkedHashSet;

/**
 * The phone's Wi-Fi scan as Android delivers its end: one SCAN_RESULTS broadcast to each receiver
 * that is still registered when it arrives. (Robolectric's own startScan hands the broadcast to
 * every registration of a receiver, also after the receiver unregistered itself on the first.)
 */
@Implements(WifiManager.class)
public class ShadowPhoneWifiManager extends ShadowWifiManager {
    @Implementation
    @Override
    protected boolean startScan() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            for (BroadcastReceiver receiver : new LinkedHashSet<>(shadowOf(app).getReceiversForIntent(intent))) {
                if (shadowOf(app).getReceiversForIntent(intent).contains(receiver)) {
                    receiver.onReceive(app, intent);
                }
            }
        });
        return true;
    }
}

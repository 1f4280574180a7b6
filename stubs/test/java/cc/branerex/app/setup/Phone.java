package cc.branerex.app.setup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.provider.Settings;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the phone's radios under Robolectric's shadows: Bluetooth and location on, the
 * Wi-Fi networks in range (2.4 GHz unless the name ends in "-5G"; open if it starts with "ROB-",
 * else WPA2 with the passphrase given by {@link #secured}), the one the phone is on, and the
 * system's answer when the app asks to join a network (Android 10+: a network request): joined if
 * the network is in range and the passphrase fits, refused otherwise. When the app lets the network
 * go, the phone falls back to the one it was on.
 */
final class Phone {
    private final Application app;
    private final WifiManager wifi;
    private final ConnectivityManager connectivity;
    private final String home;
    private final Map<String, String> inRange = new LinkedHashMap<>();
    private final Set<ConnectivityManager.NetworkCallback> answered = new HashSet<>();
    private ConnectivityManager.NetworkCallback joinedBy;
    /** Networks the phone joined on the app's request, in order. */
    final List<String> joined = new ArrayList<>();

    Phone(Application app, String onNetwork, String... inRange) {
        this.app = app;
        this.home = onNetwork;
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        setBluetooth(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        for (String ssid : inRange) {
            this.inRange.put(ssid, "");
        }
        scanResults();
        connectTo(onNetwork);
    }

    Phone secured(String ssid, String passphrase) {
        inRange.put(ssid, passphrase);
        return this;
    }

    void outOfRange(String ssid) {
        inRange.remove(ssid);
        scanResults();
    }

    private void scanResults() {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : inRange.keySet()) {
            results.add(ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0" + results.size(),
                    ssid.startsWith("ROB-") ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]", -50, frequency(ssid)));
        }
        shadowOf(wifi).setScanResults(results);
    }

    /** Turns Bluetooth on or off, which the system announces. */
    void setBluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    private static int frequency(String ssid) {
        return ssid.endsWith("-5G") ? 5180 : 2437;
    }

    private void connectTo(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setFrequency(frequency(ssid));
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** Answers the app's pending requests for a Wi-Fi network; call it while waiting on the screen. */
    boolean answerJoinRequests() {
        Map<ConnectivityManager.NetworkCallback, Object> requests =
                ReflectionHelpers.getStaticField(ShadowConnectivityManager.class, "networkCallbacks");
        if (joinedBy != null && !requests.containsKey(joinedBy)) {
            joinedBy = null;
            connectTo(home);
        }
        boolean any = false;
        for (Map.Entry<ConnectivityManager.NetworkCallback, Object> entry : new ArrayList<>(requests.entrySet())) {
            NetworkRequest request = ReflectionHelpers.getField(entry.getValue(), "request");
            if (request == null || !(request.getNetworkSpecifier() instanceof WifiNetworkSpecifier)
                    || !answered.add(entry.getKey())) {
                continue;
            }
            WifiNetworkSpecifier wanted = (WifiNetworkSpecifier) request.getNetworkSpecifier();
            String ssid = wanted.ssidPatternMatcher.getPath();
            String key = wanted.wifiConfiguration.preSharedKey;
            if (inRange.containsKey(ssid) && inRange.get(ssid).equals(key == null ? "" : key.replaceAll("^\"|\"$", ""))) {
                joinedBy = entry.getKey();
                connectTo(ssid);
                joined.add(ssid);
                entry.getKey().onAvailable(ShadowNetwork.newInstance(joined.size()));
                any = true;
            } else {
                entry.getKey().onUnavailable();
            }
        }
        return any;
    }
}

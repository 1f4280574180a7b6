/*
 * Receives Wi-Fi network availability and, when the connected SSID starts with one of the
 * configured robot prefixes, binds the whole process to that network and emits it.
 * `getNetworkSentinel` exposes these emissions with a time limit that produces `EMPTY` instead of
 * an error. `previousNetworkName` remembers the last network seen, so an existing process binding
 * is dropped when a different network appears. Binding uses `bindProcessToNetwork` on API 23 and
 * later, and `setProcessDefaultNetwork` on API 21–22.
 */
package cc.branerex.robartsdk2.internal.http.transport;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import cc.branerex.robartsdk2.configuration.RobotInfrastructureConfiguration;
import cc.branerex.robartsdk2.log.RobLog;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(21)
class RxNetworkCallback extends ConnectivityManager.NetworkCallback {
    private static final String TAG = RxNetworkCallback.class.getName();
    private PublishProcessor<NetworkSentinel> processor;

    private String[] prefixes;

    private Context context;
    private ConnectivityManager connectivityManager;
    private String previousNetworkName = "";

    /**
     * Milliseconds allowed before the first sentinel and between later ones.
     */
    static final int REQUEST_NETWORK_TIMEOUT = 3000;
    private static final String QUOTES = "\"";

    RxNetworkCallback(Context context, RobotInfrastructureConfiguration configuration) {
        this.context = context;
        processor = PublishProcessor.create();
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        initPrefixes(configuration);
    }

    private void initPrefixes(RobotInfrastructureConfiguration configuration) {
        List<String> prefixList = configuration.getRobotSsidPrefixes();
        // Each prefix gets a leading double quote because `WifiConfiguration.SSID` stores UTF-8
        // names wrapped in quotes. A prefix pre thus becomes "pre and matches a stored "pre_1".
        prefixes = new String[prefixList.size()];

        for (int i = 0; i < prefixList.size(); i++) {
            prefixes[i] = QUOTES + prefixList.get(i);
        }
    }

    Flowable<NetworkSentinel> getNetworkSentinel() {
        return processor
                .onBackpressureBuffer()
                .timeout(REQUEST_NETWORK_TIMEOUT, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(throwable -> {
                    Log.w(TAG, "Requesting network timed out");
                    return Flowable.just(NetworkSentinel.EMPTY);
                });
    }

    @Override
    public void onAvailable(Network network) {
        RobLog.d(TAG, "onAvailable: trying new network: " + network.toString());
        // `previousNetworkName` starts as "", so the first network always triggers a release, even
        // when nothing is bound yet.
        if (!previousNetworkName.equals(network.toString())) {
            RobLog.d(TAG, "releasing network route: " + previousNetworkName);
            releaseNetworkRoute();
            previousNetworkName = network.toString();
        }

        // When no prefix matches, nothing is emitted and a waiting subscriber ends with `EMPTY`
        // after the timeout.
        if (networkContainsAValidPrefix()) {
            createNetworkRoute(network);
            processor.onNext(new NetworkSentinel(network));
        }
    }

    private boolean networkContainsAValidPrefix() {
        // If the SSID cannot be found, "" is returned, and since every prefix begins with a quote,
        // "" never matches.
        String ssid = getNetworkSSid();
        for (String prefix : prefixes) {
            if (ssid.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the ssid of current connected network
     */
    private String getNetworkSSid() {
        // The SSID comes from the saved configuration whose `networkId` equals that of the current
        // connection. It falls back to "" when there is no `WifiManager`, the list is null or
        // empty, or no entry matches.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wi = wifiManager.getConnectionInfo();
            List<WifiConfiguration> networkList = wifiManager.getConfiguredNetworks();
            if (networkList != null && networkList.size() != 0) {
                for (int i = 0; i < networkList.size(); i++) {
                    WifiConfiguration wifiConfig = networkList.get(i);
                    if (wifiConfig.networkId == wi.getNetworkId()) {
                        return wifiConfig.SSID;
                    }
                }
            }
        }
        return "";
    }

    private void releaseNetworkRoute() {
        // Removes the binding of the process to a specific network
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(null);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            ConnectivityManager.setProcessDefaultNetwork(null);
        }
    }

    /**
     * Bind the new network to a process
     *
     * @param network network
     */
    private void createNetworkRoute(Network network) {
        // Binding routes all of the process's new sockets over this network, not only this
        // library's requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.bindProcessToNetwork(network);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }
}

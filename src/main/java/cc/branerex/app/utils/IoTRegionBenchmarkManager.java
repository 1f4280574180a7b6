/*
 * Runs one host pinger per given host and starts and stops them together. It then picks the host
 * whose successful pings had the lowest average time, and turns the part of its name before the
 * first dot into a region prefix. It also builds, from the configured pinger endpoints, the list
 * of distinct region prefixes those hosts map to.
 */
package cc.branerex.app.utils;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.robartsdk2.datatypes.IoTRegionPrefix;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class IoTRegionBenchmarkManager {

    private final static String TAG = IoTRegionBenchmarkManager.class.getSimpleName();

    private ArrayList<IoTHostPinger> hostPingers;

    public IoTRegionBenchmarkManager(String[] hosts) {
        initHostPingers(hosts);
    }

    private void initHostPingers(String[] hosts) {
        this.hostPingers = new ArrayList<>();
        for (String host : hosts) {
            LoggingService.debug(TAG, "creating pinger for host: " + host);
            this.hostPingers.add(new IoTHostPinger(host));
        }
    }

    public void startBenchmarking() {
        LoggingService.debug(TAG, "starting benchmarking");
        for (IoTHostPinger hostPinger : hostPingers) {
            LoggingService.debug(TAG, "calling start for host pinger: " + hostPinger.getHost());
            hostPinger.startPinging();
        }
    }

    public void stopBenchmarking() {
        LoggingService.debug(TAG, "stopping benchmarking");
        for (IoTHostPinger hostPinger : hostPingers) {
            hostPinger.stopPinging();
            hostPinger.logResult();
        }
    }

    /**
     * Keeps the lowest average among hosts with at least one success; a host with no success
     * reports -1, which would beat every real value, so it is skipped. For averages 40, -1 and 25
     * the host with 25 wins; if every host reports -1, no winner is set and the fallback prefix is
     * returned.
     */
    public IoTRegionPrefix getBestEndpoint() {
        String winnerHost = "";
        int bestPingingTime = Integer.MAX_VALUE;
        for (IoTHostPinger hostPinger : hostPingers) {
            if (hostPinger.getAveragePingingTime() < bestPingingTime) {
                if (hostPinger.getAveragePingingTime() != -1) {
                    if (hostPinger.getNumSuccessfulPings() > 0) {
                        winnerHost = hostPinger.getHost();
                        bestPingingTime = hostPinger.getAveragePingingTime();
                    }
                }
            }
        }
        if (bestPingingTime == Integer.MAX_VALUE) {
            LoggingService.debug(TAG, "there is no winner");
            return IoTRegionPrefix.FB; // fallback region
        } else {
            LoggingService.debug(TAG, "best endpoint is: " + winnerHost);
            return IoTRegionPrefix.stringToIoTRegionPrefix(getPrefixString(winnerHost));
        }
    }

    @NotNull
    private static String getPrefixString(String winnerHost) {
        // Takes the text before the first dot, so a host a.b.c gives a; a host without a dot makes
        // substring throw.
        String strToTokenize = winnerHost.substring(0, winnerHost.indexOf("."));
        return strToTokenize;
    }

    /**
     * Keeps the first occurrence of each prefix in endpoint order, comparing prefixes with equals.
     */
    public static ArrayList<IoTRegionPrefix> getAvailableIoTPrefixList() {
        ArrayList<IoTRegionPrefix> availablePrefixList = new ArrayList<>();
        String[] hosts = Constants.pingerEndpoints;
        for (String host : hosts) {
            IoTRegionPrefix endpointPrefix = IoTRegionPrefix.stringToIoTRegionPrefix(getPrefixString(host));
            if (!isAlreadyListed(availablePrefixList, endpointPrefix)) {
                availablePrefixList.add(endpointPrefix);
            }
        }
        return availablePrefixList;
    }

    private static boolean isAlreadyListed(ArrayList<IoTRegionPrefix> availablePrefixList, IoTRegionPrefix endpointPrefix) {
        for (IoTRegionPrefix prefix : availablePrefixList) {
            if (prefix.equals(endpointPrefix)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Answers two network questions for the app: whether any network is up, and whether a firmware
 * update may proceed given how the robot is connected.
 */
package cc.branerex.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cc.branerex.app.logging.LoggingService;
import cc.branerex.app.robot.controller.RobotMasterController;
import cc.branerex.robartsdk2.configuration.RobotIotConfiguration;
import cc.branerex.statemachine.lib.controller.WifiController;

public class NetworkUtils {

    private final static String TAG = NetworkUtils.class.getSimpleName();

    public static final int MAX_NUM_LEVELS = 5;

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives false; a network that is still connecting already counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Non-IoT connections always allow the update. Over an IoT configuration the phone's and the
     * robot's Wi-Fi SSIDs must match exactly as plain strings, case included.
     */
    public static boolean isFWUpdatePossible(RobotMasterController robotController, WifiController wifiController) {
        boolean result = true;
        if (robotController.getConnectionController().getCurrentRobotConfiguration() instanceof RobotIotConfiguration) {
            String phoneWifi = getPhoneSsid(wifiController);
            String robotWifi = robotController.getRobotModel().getWifiSsid().get().toString();
            LoggingService.debug(TAG, "We have an IoT connection. Robots current Wifi's SSID: " + robotWifi + ", phones current WIFI: " + phoneWifi);
            result = phoneWifi.equals(robotWifi);
        }
        return result;
    }

    /**
     * Converts whatever the controller reports into its string form, which isFWUpdatePossible
     * compares with the robot's SSID.
     */
    public static String getPhoneSsid(WifiController wifiController) {
        return wifiController.getCurrentSsid().toString();
    }
}

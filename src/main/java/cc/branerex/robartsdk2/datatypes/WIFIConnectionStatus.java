/*
 * Turns a Wi-Fi connection status string into a constant, ignoring case and surrounding
 * whitespace. Null, empty and unmatched strings all map to UNKNOWN_BY_SDK, and an unmatched string
 * also logs an error.
 */
package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum WIFIConnectionStatus {
    UNKNOWN_BY_SDK,
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    ERROR;

    private static final String TAG = WIFIConnectionStatus.class.getName();

    /**
     * For example, " connected " is trimmed and uppercased to CONNECTED. A value like "wifi_on"
     * makes valueOf throw IllegalArgumentException, which is logged before falling through to
     * UNKNOWN_BY_SDK. A string of only spaces passes the isEmpty check, trims to "", and ends the
     * same way.
     */
    public static WIFIConnectionStatus getWIFIConnectionStatusFromString(final String _wifiConnectionStatus) {
        if (_wifiConnectionStatus == null) {
            return UNKNOWN_BY_SDK;
        }
        if (_wifiConnectionStatus.isEmpty()) {
            return UNKNOWN_BY_SDK;
        }
        try {
            return WIFIConnectionStatus.valueOf(_wifiConnectionStatus.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + _wifiConnectionStatus
                    + " cannot be mapped to a WIFIConnectionState enum. Error message: " + e.getMessage());
        }
        return UNKNOWN_BY_SDK;
    }
}

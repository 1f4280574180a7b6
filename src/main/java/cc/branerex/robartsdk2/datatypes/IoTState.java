package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum IoTState {

    UNKNOWN,
    DISABLED,
    CONNECTED,
    DISCONNECTED,
    UNKNOWN_BY_SDK;

    private static final String TAG = IoTState.class.getName();

    /**
     * @return will never return null. If the conversion fails, it returns {@link IoTState#UNKNOWN_BY_SDK}
     */
    public static IoTState stringToIotState(String iotState) {
        try {
            // "unknown" parses to UNKNOWN, a state the robot can report. UNKNOWN_BY_SDK is kept
            // separate for null or strings this enum does not know.
            return valueOf(iotState.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + iotState + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * @param iotState must not be null.
     */
    public static String iotStateToString(IoTState iotState) {
        // Produces the lower-case name, e.g. CONNECTED becomes "connected".
        return iotState.toString().trim().toLowerCase(Locale.ROOT);
    }
}

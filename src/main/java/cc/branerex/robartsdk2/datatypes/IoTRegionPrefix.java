/*
 * Converts region prefix strings to a fixed set of enum constants and back, using UNKNOWN as the
 * fallback when parsing fails.
 */
package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

public enum IoTRegionPrefix {

    UNKNOWN,
    US,
    FB,
    CN,
    EU;

    private static final String TAG = "IoTRegionPrefix";

    /**
     * @return will never return null. If the conversion fails, it returns {@link IoTRegionPrefix#UNKNOWN}
     */
    public static IoTRegionPrefix stringToIoTRegionPrefix(String prefix) {
        try {
            // Trims and upper-cases with the default locale, so " us " maps to US; a null prefix
            // throws NullPointerException, which is caught here as well.
            return valueOf(prefix.trim().toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "Prefix " + prefix + " could not be mapped to IoT Region." + e.getMessage(), e);
            return UNKNOWN;
        }
    }

    public static String ioTRegionPrefixToString(IoTRegionPrefix ioTRegionPrefix) {
        // Reverse of parsing: US becomes "us".
        return ioTRegionPrefix.toString().trim().toLowerCase();
    }
}

/*
 * Names the kinds of area and converts them to and from lower-case strings. UNKNOWN_BY_SDK is the
 * fallback.
 */
package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

public enum AreaType {

    /** Area to be cleaned */
    TO_BE_CLEANED,

    /** Rooms area type */
    ROOM,

    /** Fallback for values that cannot be mapped */
    UNKNOWN_BY_SDK;

    private static final String TAG = AreaType.class.getName();

    /**
     * The input is trimmed and upper-cased, so " room" gives ROOM. A failed lookup or a null input
     * is caught, logged, and answered with UNKNOWN_BY_SDK.
     */
    public static AreaType stringToAreaType(String areaType) throws IllegalArgumentException {
        try {
            return AreaType.valueOf(areaType.trim().toUpperCase());
        } catch (IllegalArgumentException | NullPointerException exception) {
            RobLog.e(TAG, "The String: " + areaType + " could not be mapped to a known value: "
                    + exception.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * TO_BE_CLEANED becomes "to_be_cleaned".
     */
    public static String areaTypeToString(AreaType areaType) {
        return areaType.toString().trim().toLowerCase();
    }
}

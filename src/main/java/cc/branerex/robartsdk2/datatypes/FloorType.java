package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum FloorType {
    NONE,
    HARD_WOOD,
    CARPET,
    TILES,
    UNKNOWN_BY_SDK;

    private static final String TAG = FloorType.class.getName();

    /**
     * @return will never return null. If the conversion fails, it returns {@link FloorType#UNKNOWN_BY_SDK}
     */
    public static FloorType stringToFloorType(String floorType) {
        try {
            // Trimming and upper-casing let " carpet " map to CARPET. A null argument throws
            // NullPointerException at trim(); that is caught below and also yields UNKNOWN_BY_SDK.
            return valueOf(floorType.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + floorType + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * @param floorType must not be null.
     */
    public static String floorTypeToString(FloorType floorType) {
        // Produces the lower-case constant name, e.g. HARD_WOOD becomes "hard_wood". A null
        // argument throws NullPointerException.
        return floorType.toString().trim().toLowerCase(Locale.ROOT);
    }
}

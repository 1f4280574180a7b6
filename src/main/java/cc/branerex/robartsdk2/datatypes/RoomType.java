/*
 * Room categories with string conversion in both directions. Any string that cannot be mapped
 * becomes UNKNOWN_BY_SDK.
 */
package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum RoomType {

    NONE,
    KITCHEN,
    OFFICE,
    SLEEPING,
    KIDS,
    BATH,
    CORRIDOR,
    LIVING,
    DINING,
    LAVATORY,
    STORAGE,
    HALLWAY,

    UNKNOWN_BY_SDK;

    private static final String TAG = RoomType.class.getName();

    /**
     * Trims and upper-cases with Locale.ROOT, so " kitchen " maps to KITCHEN on any device locale.
     * A null input throws NullPointerException inside the try, which is caught, logged, and mapped
     * to UNKNOWN_BY_SDK.
     */
    public static RoomType stringToRoomType(String string) {
        try {
            return valueOf(string.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + string + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * Lower-cases the constant name, so HALLWAY becomes "hallway". A null argument is not caught
     * here and throws.
     */
    public static String roomTypeToString(RoomType roomType) {
        return roomType.toString().trim().toLowerCase(Locale.ROOT);
    }
}

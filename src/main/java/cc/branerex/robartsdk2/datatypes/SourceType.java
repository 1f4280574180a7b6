package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * Source type of an operation unit.
 */
public enum SourceType {
    /**
     * The task history entries source type unknown.
     */
    UNKNOWN,
    /**
     * If the user has send the cleaning task.
     */
    USER,
    /**
     * If a calendar has executed the cleaning task.
     */
    CALENDAR,
    /**
     * In case when an operation stops the device and then continues in the same or another
     * map.
     */
    OPERATION_UNIT,

    /**
     * Initial value of the sourceType if not set
     */
    UNKNOWN_BY_SDK;

    private static final String TAG = SourceType.class.getName();

    /**
     * converts a String concerning the {@code SourceType} into an
     * {@code SourceType} value
     *
     * @param sourceType the source type of an operation unit
     * @return the acquired {@code SourceType}, possibly {@code UNKNOWN_BY_SDK}
     */
    public static SourceType stringToSourceType(final String sourceType) {
        try {
            // Input is trimmed and upper-cased, so " calendar" yields CALENDAR. Null input
            // (NullPointerException) and unknown names are caught and logged, and both give
            // UNKNOWN_BY_SDK. Note that "unknown" gives UNKNOWN, which is a different constant.
            return SourceType.valueOf(sourceType.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + sourceType + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * This method converts a {@code SourceType} to a lower-case string.
     *
     * @param sourceType the source type of an operation unit
     * @return the {@code String} representing this value
     */
    public static String sourceTypeToString(final SourceType sourceType) {
        // Inverse of stringToSourceType: OPERATION_UNIT becomes "operation_unit". A null argument
        // throws.
        return sourceType.toString().trim().toLowerCase(Locale.ROOT);
    }
}

package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.log.RobLog;

/**
 * Represents the cleaning strategy of a robot. Binds the possible string values to fixed values.
 */
public enum CleaningStrategy {
    /**
     * UNKNOWN_BY_SDK is the fallback for any string that matches no other constant.
     */
    UNKNOWN_BY_SDK,
    NORMAL,
    WALLS_AND_CORNERS,
    DEEP,
    NONE;

    private final static String TAG =  CleaningStrategy.class.getSimpleName();

    /**
     * Transforms a String into an enum member.
     *
     * @param cleaningStrategyString String containing the cleaning strategy
     * @return the cleaning strategy of the robot
     */
    public static  CleaningStrategy  getCleaningStrategyByString(final String cleaningStrategyString) {
        CleaningStrategy type;
        try {
            // Trimming and upper-casing map " Deep " or "walls_and_corners" to a constant. A null
            // argument fails on trim(), and the catch below turns it into UNKNOWN_BY_SDK.
            type = CleaningStrategy.valueOf(cleaningStrategyString.trim().toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            type = CleaningStrategy.UNKNOWN_BY_SDK;
            RobLog.e(TAG, "The String: " + cleaningStrategyString + " could not be mapped to a known value: " + e.getMessage());
        }
        return type;
    }

    /**
     * Returns the CleaningStrategy state as a lowercase string.
     * @return as CleaningStrategy state as a lowercase string.
     */
    @Override
    public String toString() {
        // This is the inverse of the parser: WALLS_AND_CORNERS gives "walls_and_corners".
        return super.toString().toLowerCase();
    }

}

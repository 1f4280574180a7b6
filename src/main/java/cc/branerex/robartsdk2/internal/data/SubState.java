package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * A class which holds the data of the current sub state of a robot.
 */
public enum SubState {
    /**
     * Constant names must equal the upper-cased robot strings: "go_home" maps to GO_HOME and
     * "test_box_test" to TEST_BOX_TEST.
     */
    CLEAN_ALL, CLEAN_MAP, CLEAN_SPOT, EXPLORE, GO_HOME, GO_TO, LOCALIZE,
    RECHARGE_AND_CONTINUE, DOCKING_SEARCH, UNDOCKING, TEST_CALIBRATION,
    TEST_ENDURANCE_TEST, TEST_BOX_TEST, TEST_RECTANGLE_ODO_TEST,
    /**
     * UNKNOWN_BY_SDK is the fallback for unmatched or null strings.
     */
    TEST_UNLIMITED_CLEANING, TEST_STRAIGHT_LINE, UNKNOWN_BY_SDK;

    private final static String TAG = SubState.class.getSimpleName();

    /**
     * Transforms a String into an enum member.
     *
     * @param subState String containing the SubState
     * @return the sub state of the robot
     */
    public static SubState getSubStateString(final String subState) {
        SubState type;
        try {
            // Trimming and upper-casing accept "Clean_All " as CLEAN_ALL. A null argument fails on
            // trim() and maps to UNKNOWN_BY_SDK.
            type = SubState.valueOf(subState.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            type = SubState.UNKNOWN_BY_SDK;
            RobLog.e(TAG, "The String: " + subState + " could not be mapped to a known value: " + e.getMessage());
        }
        return type;
    }

    /**
     * Returns the SubState state as a lowercase string.
     * @return as SubState state as a lowercase string.
     */
    @Override
    public String toString() {
        // Inverse of the parser: RECHARGE_AND_CONTINUE gives "recharge_and_continue".
        return super.toString().toLowerCase(Locale.ROOT);
    }
}

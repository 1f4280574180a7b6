package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * A class which holds the data of the current top level state of a robot.
 */
public enum TopLevelState {
    /**
     * NOT_READY is also the fallback for unmatched or null strings, so a reported "not_ready" and
     * an unparseable value look alike.
     */
    INIT, ERROR, NOT_READY, OPERATIONAL, TEST, PAIRING;

    private final static String TAG = TopLevelState.class.getSimpleName();

    /**
     * Transforms a String into an enum member.
     *
     * @param topLevelState String containing the TopLevelState
     * @return the top level state of the robot
     */
    public static TopLevelState getTopLevelState(final String topLevelState) {
        TopLevelState type;
        try {
            // Trimming and upper-casing accept " Operational" as OPERATIONAL. A null argument
            // throws on trim() and maps to NOT_READY.
            type = TopLevelState.valueOf(topLevelState.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            type = NOT_READY;
            RobLog.e(TAG, "The String: " + topLevelState + " could not be mapped to a known value: " + e.getMessage());
        }
        return type;
    }

    /**
     * Returns the TopLevelState state as a lowercase string.
     * @return as TopLevelState state as a lowercase string.
     */
    @Override
    public String toString() {
        // Inverse of the parser: NOT_READY gives "not_ready".
        return super.toString().toLowerCase(Locale.ROOT);
    }
}

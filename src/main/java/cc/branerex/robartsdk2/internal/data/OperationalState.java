package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * A class which holds the data of the current operational state of a robot.
 */
public enum OperationalState {
    /**
     * NONE is also the fallback for unmatched or null strings. A reported "none" and an
     * unparseable value therefore give the same result.
     */
    NONE,
    READY,
    BUSY,
    DIRECT_CONTROL;

    private final static String TAG = OperationalState.class.getSimpleName();

    /**
     * Transforms a String into an enum member.
     *
     * @param operationalState String containing the OperationalState
     * @return the operational state of the robot
     */
    public static OperationalState getOperationalStateString(final String operationalState) {
        OperationalState type;
        try {
            // Trimming and upper-casing map "direct_control " to DIRECT_CONTROL.
            type = OperationalState.valueOf(operationalState.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            type = NONE;
            RobLog.e(TAG, "The String: " + operationalState + " could not be mapped to a known value: " + e.getMessage());
        }
        return type;
    }

    /**
     * Returns the OperationalState state as a lowercase string.
     * @return as OperationalState state as a lowercase string.
     */
    @Override
    public String toString() {
        // Inverse of the parser: DIRECT_CONTROL gives "direct_control".
        return super.toString().toLowerCase(Locale.ROOT);
    }
}

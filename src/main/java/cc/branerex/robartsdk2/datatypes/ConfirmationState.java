package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * The ConfirmationState enum describes the possible confirmation states of the robot.
 */
public enum ConfirmationState {

    /**
     * No user confirmation required.
     */
    NONE,

    /**
     * User confirmation requested.
     */
    WAITING,

    /**
     * User confirmed.
     */
    CONFIRMED,

    /**
     * The confirmation state could not be converted to an Enum - the correct state is unknown to the SDK.
     */
    UNKNOWN_BY_SDK;

    /**
     * Log tag used when a string cannot be mapped.
     */
    private static final String TAG = ConfirmationState.class.getName();


    /**
     * This methods transforms the robot's String about the confirmation state to a ConfirmationState. The name of the state has to be known on SDK side. Allowed strings: "none", "waiting", "confirmed"
     *
     * @param confirmationState current confirmation state as a String
     * @return the current confirmation state as a ConfirmationState object, or {@link #UNKNOWN_BY_SDK} if the name cannot be mapped
     */
    public static ConfirmationState stringToConfirmationState(String confirmationState) throws IllegalArgumentException {
        try {
            // " Waiting " and "WAITING" both map to WAITING after trimming and upper-casing. Null
            // or unknown names are logged and return UNKNOWN_BY_SDK instead of throwing.
            return ConfirmationState.valueOf(confirmationState.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + confirmationState + " could not be mapped to a known value: " + e.getMessage());
            return ConfirmationState.UNKNOWN_BY_SDK;
        }

    }

    /**
     * This methods transforms a ConfirmationState to a String.
     *
     * @param state the current confirmation state as a ConfirmationState object
     * @return confirmation state as a String for a JSON object
     */
    public static String confirmationStateToString(ConfirmationState state) {
        // Produces the lower-case name, so CONFIRMED becomes "confirmed", which
        // stringToConfirmationState maps back. A null state throws NullPointerException.
        return state.toString().trim().toLowerCase(Locale.ROOT);
    }

}

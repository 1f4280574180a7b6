package cc.branerex.app.map.state;

import java.util.Locale;

import cc.branerex.app.logging.LoggingService;

/**
 * The states of the clean button
 */

public enum CleanButtonState {
    PAUSE, CLEANING, STOP, DOCKING, NOT_CLEANING_RELATED, UNKNOWN;

    private static final String TAG = "CleanButtonState";

    /**
     * Mapping a string to a CleanButtonState
     *
     * @param state string naming a state
     * @return the matching CleanButtonState, or UNKNOWN if none matches
     */
    public static CleanButtonState stringToCleanButtonState(String state) {
        try {
            // Trims and uppercases, so " pause " maps to PAUSE. A null or unmatched string is
            // logged and gives UNKNOWN instead of throwing.
            return CleanButtonState.valueOf(state.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            LoggingService.error(TAG, "The String: " + state + " could not be mapped to a known value: " + e.getMessage(), e);
            return UNKNOWN;
        }
    }



    public static String cleanButtonStateToString(CleanButtonState cleanButtonState){
        // Lowercase form, e.g. DOCKING gives "docking", which stringToCleanButtonState maps back.
        // A null argument throws.
        return cleanButtonState.toString().trim().toLowerCase(Locale.ROOT);
    }

}

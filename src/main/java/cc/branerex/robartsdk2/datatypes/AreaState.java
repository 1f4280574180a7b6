/*
 * Lists the modes an area can be in and converts them to and from lower-case strings.
 * UNKNOWN_BY_SDK is the fallback for any input that does not match a constant.
 */
package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum AreaState {

    /** Clean mode */
    CLEAN,

    /** Blocking mode */
    BLOCKING,

    /** Inactive mode */
    INACTIVE,

    /** Proposal for an area */
    PROPOSED_BLOCKING,

    /** Declined area */
    DECLINED_BLOCKING,

    /** Fallback for values that cannot be mapped */
    UNKNOWN_BY_SDK;

    private static final String TAG = AreaState.class.getName();
    /**
     * Trims and upper-cases the input before lookup, so " clean " maps to CLEAN. An unknown name
     * or null is logged and yields UNKNOWN_BY_SDK.
     */
    public static AreaState stringToAreaState(String areaStateString) {
        try {
            return AreaState.valueOf(areaStateString.trim().toUpperCase(Locale.ROOT));
        } catch(IllegalArgumentException | NullPointerException exception) {
            RobLog.e(TAG, "The String: " + areaStateString + " could not be mapped to a known value: "
                    + exception.getMessage());
            return UNKNOWN_BY_SDK;
        }

    }

    /**
     * PROPOSED_BLOCKING becomes "proposed_blocking", which stringToAreaState maps back. A null
     * argument throws.
     */
    public static String areaStateToString(AreaState areaState) {
        return areaState.toString().trim().toLowerCase(Locale.ROOT);
    }
}

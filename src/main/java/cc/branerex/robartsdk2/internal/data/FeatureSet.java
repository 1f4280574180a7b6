package cc.branerex.robartsdk2.internal.data;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

/**
 * Represents the feature set of a robot. Binds the possible string values to fixed values.
 */
public enum FeatureSet {

    /**
     * UNKNOWN_BY_SDK is the fallback for unmatched or null strings.
     */
    FACTORY, DEV_BOARD, ROB2, ROB2LIGHT, ROB3, UNKNOWN_BY_SDK;

    private final static String TAG = FeatureSet.class.getSimpleName();

    /**
     * Transforms a String into an enum member.
     *
     * @param featureSetString String containing the feature set
     * @return the featureSet of the robot
     */
    public static FeatureSet getFeatureSet(final String featureSetString) {
        FeatureSet type;
        try {
            // Trimming and upper-casing map " rob2light" to ROB2LIGHT. A null argument throws on
            // trim() and ends up as UNKNOWN_BY_SDK.
            type = FeatureSet.valueOf(featureSetString.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            type = FeatureSet.UNKNOWN_BY_SDK;
            RobLog.e(TAG, "The String: " + featureSetString + " could not be mapped to a known value: " + e.getMessage());
        }
        return type;
    }

    /**
     * Returns the FeatureSet state as a lowercase string.
     * @return as FeatureSet state as a lowercase string.
     */
    @Override
    public String toString() {
        // Inverse of the parser: DEV_BOARD gives "dev_board".
        return super.toString().toLowerCase(Locale.ROOT);
    }
}

package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

/**
 * This class describes the strategy we use during the task.
 */
public enum StrategyMode {
    /**
     * Normal strategy.
     */
    NORMAL(1),
    /**
     * Wall follow and corners strategy.
     */
    WALLS_AND_CORNERS(2),
    /**
     * Deep cleaning strategy.
     */
    DEEP(3),
    /**
     * No strategy.
     */
    NONE(4),
    /**
     * Unknown strategy.
     */
    UNKNOWN_BY_SDK(-1);

    private static final String TAG = StrategyMode.class.getName();

    /**
     * Ids must stay unique, because getStrategyModeFromId returns the first match. -1 belongs to
     * UNKNOWN_BY_SDK, so -1 and any unmatched id give the same result.
     */
    private final int strategyModeId;

    /**
     * Constructor.
     *
     * @param strategyModeId - the mode mapped to cleaning strategy mode
     */
    StrategyMode(final int strategyModeId) {
        this.strategyModeId = strategyModeId;
    }

    /**
     * @return the mode adjusted suitable for communication between API and JSON file
     */
    public int getStrategyModeId() {
        return this.strategyModeId;
    }

    /**
     * @param strategyJsonId strategy mode to convert
     * @return the strategy mode object from the API
     */
    public static StrategyMode getStrategyModeFromId(final int strategyJsonId) {
        // For example, 3 gives DEEP, while 0 or 5 give UNKNOWN_BY_SDK.
        for (StrategyMode mode : values()) {
            if (mode.getStrategyModeId() == strategyJsonId) {
                return mode;
            }
        }
        return UNKNOWN_BY_SDK;
    }

    /**
     * Map a string to a StrategyMode.
     *
     * @param strategyMode the mode to convert
     * @return the strategy mode object from the API, possibly {@link #UNKNOWN_BY_SDK}
     */
    public static StrategyMode stringToStrategyMode(final String strategyMode) {
        try {
            // Input is trimmed and upper-cased first, so "walls_and_corners " yields
            // WALLS_AND_CORNERS. Null input or an unknown name is logged and mapped to
            // UNKNOWN_BY_SDK.
            return StrategyMode.valueOf(strategyMode.trim().toUpperCase());
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + strategyMode + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * Map a StrategyMode to a string.
     *
     * @param strategyMode the mode to convert
     * @return the lower-case String representing this value
     */
    public static String strategyModeToString(final StrategyMode strategyMode) {
        // Returns the lower-case enum name, e.g. "walls_and_corners", which stringToStrategyMode
        // maps back. A null argument throws.
        return strategyMode.toString().trim().toLowerCase();
    }
}

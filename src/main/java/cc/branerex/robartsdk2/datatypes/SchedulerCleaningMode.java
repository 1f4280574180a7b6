package cc.branerex.robartsdk2.datatypes;

/**
 * The mode of cleaning started by the scheduler task.
 */
public enum SchedulerCleaningMode {

    /**
     * Initial value of the mode if not set.
     */
    UNKNOWN_BY_SDK(0),

    /**
     * Cleaning mode indicating to clean the whole map.
     */
    CLEANING_MODE_CLEAN_ALL(1),

    /**
     * Cleaning mode indicating to clean selected areas.
     */
    CLEANING_MODE_CLEAN_MAP(2);

    /**
     * Numeric code exchanged with the API. Codes must stay unique, because the lookup returns the
     * first match.
     */
    private final int mode;

    /**
     * Constructor.
     *
     * @param mode - the numeric id of this cleaning mode
     */
    SchedulerCleaningMode(final int mode) {
        this.mode = mode;
    }

    /**
     * @return the mode adjusted suitable for communication between API and JSON file
     */
    public int getSchedulerCleaningMode() {
        return this.mode;
    }

    /**
     * @return the SchedulerCleaningMode object from the API
     */
    public static SchedulerCleaningMode getSchedulerCleaningMode(final int code) {
        // Unmatched codes fall back to UNKNOWN_BY_SDK. For example, 2 gives
        // CLEANING_MODE_CLEAN_MAP and 7 gives UNKNOWN_BY_SDK. Code 0 maps to UNKNOWN_BY_SDK
        // directly.
        for (final SchedulerCleaningMode mode : SchedulerCleaningMode.values()) {
            if (mode.getSchedulerCleaningMode() == code) {
                return mode;
            }
        }
        return UNKNOWN_BY_SDK;
    }
}

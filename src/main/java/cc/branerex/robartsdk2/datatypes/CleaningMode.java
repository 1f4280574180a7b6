package cc.branerex.robartsdk2.datatypes;

/**
 * The enum cleaningMode describes the cleaning mode of a cleaning task.
 */
public enum CleaningMode {

    /**
     * The cleaning mode could not be converted to an Enum - but the correct cleaning mode is unknown to the SDK.
     */
    UNKNOWN_BY_SDK(0x0),

    /**
     * If robot was paused: Continue task. If robot was not in a task: start last task again.
     */
    CLEANING_MODE_START_OR_CONTINUE(0x1),

    /**
     * Cleans the whole map.
     */
    CLEANING_MODE_CLEAN_ALL(0x2),

    /**
     * Cleans the map.
     */
    CLEANING_MODE_CLEAN_MAP(0x3),

    /**
     * Cleans a spot.
     */
    CLEANING_MODE_CLEAN_SPOT(0x4);

    private final int mode;

    CleaningMode(final int mode) {
        this.mode = mode;
    }

    /**
     * Returns the associated cleaning mode number.
     * @return the cleaning mode
     */
    public int getMode() {
        return this.mode;
    }

    /**
     * Returns the cleaning mode for the provided cleaning mode integer.
     * @param mode the mode number
     * @return the cleaning mode
     */
    public static CleaningMode getMode(final int mode) {
        // Linear search over the five constants; each code is unique, so the first match is the
        // only one.
        CleaningMode cleaningMode = null;
        for (final CleaningMode lcm : CleaningMode.values()) {
            if (mode == lcm.getMode()) {
                cleaningMode = lcm;
                break;
            }
        }

        // Unmatched codes fall back here, so getMode(0) and getMode(9) both return UNKNOWN_BY_SDK,
        // whose own code is 0.
        if(cleaningMode == null) {
            return UNKNOWN_BY_SDK;
        } else {
            return cleaningMode;
        }
    }
}

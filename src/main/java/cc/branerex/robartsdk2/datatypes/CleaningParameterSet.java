package cc.branerex.robartsdk2.datatypes;

/**
 * This enum contains the cleaning parameters (profiles) which the robot can have.
 */
public enum CleaningParameterSet {

    /**
     * Default cleaning parameter setting.
     */
    DEFAULT(0x0),

    /**
     * Standard cleaning parameter setting.
     */
    NORMAL(0x1),

    /**
     * Low-noise cleaning.
     */
    SILENT(0x2),

    /**
     * Used for a thorough cleaning.
     */
    INTENSIVE(0x3),

    /**
     * Very low-noise cleaning.
     */
    SUPER_SILENT(0x4),

    /**
     * The cleaning parameter could not be converted to an Enum - but the correct cleaning parameter is unknown to the SDK.
     */
    UNKNOWN_BY_SDK(0x5);

    private final int cleaningParam;

    CleaningParameterSet(final int cleaningParam) {
        this.cleaningParam = cleaningParam;
    }

    /**
     * Returns the cleaning parameter of a given int
     * @param cleaningParam the cleaning parameter number
     * @return the cleaning parameter
     */
    public static CleaningParameterSet getCleaningParam(final int cleaningParam) {
        CleaningParameterSet requestedCleaningParam = null;
        // Linear search; each constant has a distinct code, so the first match is the only one.
        for (final CleaningParameterSet setCleaningParam : CleaningParameterSet.values()) {
            if (cleaningParam == setCleaningParam.getCleaningParam()) {
                requestedCleaningParam = setCleaningParam;
                break;
            }
        }

        // Codes outside 0 to 5 land here. UNKNOWN_BY_SDK also owns code 5, so 5 and 42 both yield
        // it. Unlike CleaningMode, code 0 is DEFAULT.
        if(requestedCleaningParam == null) {
            return UNKNOWN_BY_SDK;
        } else {
            return requestedCleaningParam;
        }
    }

    /**
     * Returns the associated cleaning parameter number.
     */
    public int getCleaningParam() {
        return cleaningParam;
    }
}

package cc.branerex.robartsdk2.datatypes;

/**
 * Private API
 *
 */
public enum EventInfo {
    /** Default (undefined) value */
    UNSPECIFIED(0),

    /** Annotations for Event.PAIRING_STARTED */
    DOCKING_STATION(1),

    /** Annotations for Event.PAIRING_STARTED */
    STARTING_POINT(2),

    /** Annotations for Event.PAIRING_STARTED */
    ROBOT_NOT_DOCKED(3),

    /** Annotations for Event.PAIRING_STARTED */
    INSUFFICIENT_BATTERY(4),

    /** Annotations for Event.PAIRING_STARTED */
    TIMEOUT(5);

    /**
     * Numeric code for the info. Several constants share the same Javadoc, but each has a distinct
     * id.
     */
    private final int infoId;

    EventInfo(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoId() {
        return infoId;
    }

    /**
     * Linear scan over all constants. An id that matches nothing falls back to UNSPECIFIED, never
     * null or an exception.
     */
    public static EventInfo getEventInfoFromId(int id) {
        EventInfo[] values = EventInfo.values();
        for (EventInfo value : values) {
            if (value.getInfoId() == id) {
                return value;
            }
        }
        return UNSPECIFIED;
    }
}

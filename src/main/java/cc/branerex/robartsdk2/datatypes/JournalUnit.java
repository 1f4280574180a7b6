package cc.branerex.robartsdk2.datatypes;

/**
 * A unit of the robot whose journal can be fetched. The robot's service names are not known to
 * this app, so no unit is listed.
 */
public enum JournalUnit {
    ;

    private final String service;

    JournalUnit(String service) {
        this.service = service;
    }

    /**
     * @return the service name sent as the "unit" parameter
     */
    public String getService() {
        return service;
    }
}

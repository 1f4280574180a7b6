package cc.branerex.robartsdk2.retrofit.response;

/**
 * Pairing state of a robot as reported by the IoT server through the HTTP status code of the
 * pairing calls.
 */
public enum PairingStatus {
    CREATED("created"),
    ACCEPTED("accepted"),
    ALREADY_PAIRED("already paired"),
    UNKNOWN("unknown");

    private final String response;

    PairingStatus(String response) {
        this.response = response;
    }

    /**
     * Readable text of the status, as shown to the user.
     */
    public String getResponse() {
        return response;
    }
}

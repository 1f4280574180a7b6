package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds the possible request strategies. {@code GET, SET, POST, DEBUG, CONTROL} These are used
 * to determine the specific {@link BaseCommandRequest}.
 */
public enum SDKRequestStrategy {

    /**
     * Get sdk request strategy.
     */
    GET,

    /**
     * Set sdk request strategy.
     */
    SET,

    /**
     * Post sdk request strategy.
     */
    POST,

    /**
     * Debug sdk request strategy.
     */
    DEBUG,

    /**
     * Control sdk request strategy.
     */
    CONTROL
}

package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds all the requests, needed by the {@link BaseCommandRequest} to determine the
 * specific {@link SDKRequestStrategy}.
 */
public enum SDKDebugRequestType implements SDKRequestType {

    /**
     * All three constants use the default priority of 10. toString() gives the lowercase wire
     * name.
     */
    LOCALIZATION("localization"),
    EXPLORATION("exploration"),
    CARPET_DETECTION("carpet_detection");

    private int priority;
    private final String requestName;

    /**
     * Instantiates a new SDK request type enum.
     *
     * @param priority the highest priority as an integer, used for the comparision
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKDebugRequestType(int priority, String requestName) {
        this.priority = priority;
        this.requestName = requestName;
    }

    /**
     * Instantiates a new SDK request type enum with the default priority.
     *
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKDebugRequestType(String requestName) {
        // Priority 10 ties debug requests with GET and control requests, so compareTo falls back
        // to order.
        this.priority = 10;
        this.requestName = requestName;
    }

    /**
     * Gets request strategy.
     *
     * @return the request strategy
     */
    @Override
    public SDKRequestStrategy getRequestStrategy() {
        return SDKRequestStrategy.DEBUG;
    }

    /**
     * Gets the request priority.
     *
     * @return the request priority.
     */
    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // Returns the wire name, not the constant name.
        return this.requestName;
    }
}

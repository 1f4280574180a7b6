package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds all the requests, an enum which specifies the request and it's {@link
 * SDKRequestStrategy}.
 */
public enum SDKPostRequestType implements SDKRequestType {

    /**
     * Both constants use the default priority of 1, so they sort after SET (0) and before GET
     * (10).
     */
    FIRMWARE("firmware"),
    /**
     * Despite the POST strategy, the wire name begins with "get/".
     */
    BATCH("get/batch");

    private final int priority;
    private final String requestName;

    /**
     * Instantiates a new SDK request type enum with the default priority.
     *
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKPostRequestType(String requestName) {
        // Sits between the SET default (0) and the GET default (10).
        this.priority = 1;
        this.requestName = requestName;
    }

    /**
     * Instantiates a new SDK request type enum.
     *
     * @param priority the highest priority as an integer, used for the comparision
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKPostRequestType(int priority, String requestName) {
        this.priority = priority;
        this.requestName = requestName;
    }

    /**
     * Gets request strategy.
     *
     * @return the request strategy
     */
    @Override
    public SDKRequestStrategy getRequestStrategy() {
        return SDKRequestStrategy.POST;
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
        return this.requestName;
    }
}

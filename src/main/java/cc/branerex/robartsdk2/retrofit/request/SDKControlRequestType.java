package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds all the requests, an enum which specifies the request and it's {@link
 * SDKRequestStrategy}.
 */
public enum SDKControlRequestType implements SDKRequestType {

    /**
     * Both constants use the default priority of 10. Wire names come from toString(), so use it
     * rather than name().
     */
    IOT_STATUS("iot_status"),
    SET_IOT_REGION("set_iot_region");

    private int priority;
    private final String requestName;

    /**
     * Instantiates a new SDK request type enum.
     *
     * @param priority the highest priority as an integer, used for the comparision
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKControlRequestType(int priority, String requestName) {
        this.priority = priority;
        this.requestName = requestName;
    }

    /**
     * Instantiates a new SDK request type enum with the default priority.
     *
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKControlRequestType(String requestName) {
        // 10 equals the GET default, so control requests tie with GET requests and compareTo then
        // sorts them by order.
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
        return SDKRequestStrategy.CONTROL;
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

package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds all the requests, an enum which specifies the request and it's {@link
 * SDKRequestStrategy}.
 */
public enum SDKGetRequestType implements SDKRequestType {

    /**
     * Every constant uses the default priority of 10, so GET requests sort after SET (0) and POST
     * (1). Among themselves they are sorted only by order.
     */
    STATUS("status"),
    PROTOCOL_VERSION("protocol_version"),
    WIFI_STATUS("wifi_status"),
    COMMAND_RESULT("command_result"),
    FEATURE_MAP("feature_map"),
    N_N_POLYGONS("n_n_polygons"),
    ROB_POSE("rob_pose"),
    CLEANING_GRID_MAP("cleaning_grid_map"),
    AREAS("areas"),
    /**
     * ROBOT_NAME, TIME_ZONE, LIVE_PARAMETERS and MAIN_MAP_ID share wire names with
     * SDKSetRequestType constants. Only the strategy tells them apart.
     */
    ROBOT_NAME("robot_name"),
    SCHEDULE("schedule"),
    MAP_STATUS("map_status"),
    CUSTOM_VALUE("custom_value"),
    TILE_MAP("tile_map"),
    TOPO_MAP("topo_map"),
    WIFI_SCAN_RESULTS("wifi_scan_results"),
    CLEANING_PARAMETER_SET("cleaning_parameter_set"),
    ROBOT_ID("robot_id"),
    MAPS("maps"),
    EVENT_LOG("event_log"),
    STATISTICS("statistics"),
    PERMANENT_STATISTICS("permanent_statistics"),
    PRODUCT_FEATURE_SET("product_feature_set"),
    NETWORK_STATUS("network_status"),
    BUG_REPORT("bug_report"),
    SEEN_POLYGON("seen_polygon"),
    UI_CMD_LOG("ui_cmd_log"),
    EXECUTION_STATE("execution_state"),
    TASK_HISTORY("task_history"),
    /**
     * Wire names can differ from the constant names: FETCH_JOURNAL sends "journal" and TIME_ZONE
     * sends "timezone".
     */
    FETCH_JOURNAL("journal"),
    TIME_ZONE("timezone"),
    MAIN_MAP_ID("main_map_id"),
    ROBOT_FLAGS("robot_flags"),
    LIVE_PARAMETERS("live_parameters"),
    AREA_HISTORY("area_history");

    private static final int DEFAULT_GET_REQUEST_PRIORITY = 10;

    private final int priority;
    private final String requestName;

    /**
     * Instantiates a new SDK request type enum with the default priority.
     *
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKGetRequestType(String requestName) {
        this.priority = DEFAULT_GET_REQUEST_PRIORITY;
        this.requestName = requestName;
    }

    /**
     * Instantiates a new SDK request type enum.
     *
     * @param priority the highest priority as an integer, used for the comparision
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKGetRequestType(int priority, String requestName) {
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
        return SDKRequestStrategy.GET;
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
        // Use toString(), not name(), when building the request name.
        return this.requestName;
    }
}

package cc.branerex.robartsdk2.retrofit.request;

/**
 * Holds all the requests, an enum which specifies the request and it's {@link
 * SDKRequestStrategy}.
 */
public enum SDKSetRequestType implements SDKRequestType {

    /**
     * All constants take the default priority of 0, the lowest value, so SET requests sort before
     * POST (1) and GET (10).
     */
    TARGET_POINT("target_point"),
    STOP("stop"),
    GO_HOME("go_home"),
    EXPLORE("explore"),
    CLEAN_ALL("clean_all"),
    CLEAN_CONTINUE("clean_continue"),
    CLEAN_SPOT("clean_spot"),
    CLEAN_AREA("clean_area"),
    CLEAN_MAP("clean_map"),
    CLEAN_START_OR_CONTINUE("clean_start_or_continue"),
    CONTINUE("continue"),
    TIME("time"),
    ADD_SCHEDULED_TASK("add_scheduled_task"),
    MODIFY_SCHEDULED_TASK("modify_scheduled_task"),
    DELETE_SCHEDULED_TASK("delete_scheduled_task"),
    CLEAR_SCHEDULE("clear_schedule"),
    ADD_AREA("add_area"),
    MODIFY_AREA("modify_area"),
    MERGE_AREAS("merge_areas"),
    SPLIT_AREA("split_area"),
    DELETE_AREA("delete_area"),
    SWITCH_CLEANING_PARAMETER_SET("switch_cleaning_parameter_set"),
    CONNECT_WIFI("connect_wifi"),
    START_SCAN("start_scan"),
    /**
     * ROBOT_NAME, TIME_ZONE, LIVE_PARAMETERS and SET_MAIN_MAP reuse GET wire names; only the SET
     * strategy distinguishes them.
     */
    ROBOT_NAME("robot_name"),
    SAVE_MAP("save_map"),
    REVERT_MAP("revert_map"),
    MODIFY_MAP("modify_map"),
    DELETE_MAP("delete_map"),
    DO_FACTORY_RESET("do_factory_reset"),
    DO_STATISTICS_RESET("do_statistics_reset"),
    /**
     * Wire names can differ from the constant names. FINALIZE_PAIRING sends "pairing_done" and
     * SET_MAIN_MAP sends "main_map_id". The no-go constants use "nogo".
     */
    FINALIZE_PAIRING("pairing_done"),
    TIME_ZONE("timezone"),
    SET_MAIN_MAP("main_map_id"),
    ABORT("abort"),
    LIVE_PARAMETERS("live_parameters"),
    PROPOSE_NO_GO_AREAS("propose_nogo_areas"),
    CONFIRM_NO_GO_AREAS("confirm_nogo_areas");

    private final int priority;
    private final String requestName;

    /**
     * Instantiates a new SDK request type enum with the default priority.
     *
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKSetRequestType(String requestName) {
        // 0 is the lowest default priority among all request types.
        this.priority = 0;
        this.requestName = requestName;
    }

    /**
     * Instantiates a new SDK request type enum.
     *
     * @param priority the highest priority as an integer, used for the comparision
     * @param requestName the request name, used for the actual HTTP get request
     */
    SDKSetRequestType(int priority, String requestName) {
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
        return SDKRequestStrategy.SET;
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

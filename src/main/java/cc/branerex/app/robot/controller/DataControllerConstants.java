/*
 * String constants for use within this package. Most are snake_case keys naming robot data such as
 * task history, maps, areas, pose, logs, status and bug reports. QUOTE is a lone double-quote
 * character.
 */
package cc.branerex.app.robot.controller;

class DataControllerConstants {
    static final String ROBOT_ID = "robot_id";
    static final String TASK_HISTORY = "task_history";
    static final String TILE_MAP = "tile_map";
    static final String FEATURE_MAP = "feature_map";
    static final String CGM = "cleaning_grid_map";
    static final String MAP_STATUS = "map_status";
    static final String ROB_POSE = "rob_pose";
    static final String UI_CMD_LOG = "ui_cmd_log";
    static final String EVENT_LOG = "event_log";
    static final String BUG_REPORT = "bug_report";
    static final String STATUS = "status";
    static final String NN_POLYGONS = "n_n_polygons";
    static final String SEEN_POLYGON = "seen_polygon";
    static final String MAPS = "maps";
    static final String AREAS = "areas";
    static final String QUOTE = "\"";

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private DataControllerConstants() {
    }
}

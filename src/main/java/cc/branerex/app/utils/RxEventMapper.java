package cc.branerex.app.utils;

import androidx.annotation.StringRes;

import cc.branerex.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The type RxEventMapper.
 */
public class RxEventMapper {

    /**
     * Static lookup only; the class is not meant to be instantiated.
     */
    private RxEventMapper() {}

    /**
     * The constant EVENTS.
     */
    private static final Map<String, Integer> EVENTS = new HashMap<>();

    static {
        EVENTS.put(SyncMessageKey.CONNECTING_TO_ROBOT.name(), R.string.sync_connecting);
        EVENTS.put(SyncMessageKey.ROBOT_TIME.name(), R.string.sync_robot_time);
        EVENTS.put(SyncMessageKey.FEATURE_SET.name(), R.string.sync_product_feature);
        // Several keys share one string. STATISTICS, ROBOT_ID and TASK_HISTORY reuse the
        // feature-set text, so the user sees the same message for all four steps.
        EVENTS.put(SyncMessageKey.STATISTICS.name(), R.string.sync_product_feature);
        EVENTS.put(SyncMessageKey.EVENT_LOG.name(), R.string.sync_event_log);
        EVENTS.put(SyncMessageKey.ROBOT_ID.name(), R.string.sync_product_feature);
        EVENTS.put(SyncMessageKey.ROBOT_STATUS.name(), R.string.sync_robot_status);
        EVENTS.put(SyncMessageKey.WIFI_STATUS.name(), R.string.sync_connected_wifi);
        EVENTS.put(SyncMessageKey.ROBOT_NAME.name(), R.string.sync_robot_name);
        EVENTS.put(SyncMessageKey.ROBOT_POSE.name(), R.string.sync_robot_position);
        EVENTS.put(SyncMessageKey.MAP_INFO.name(), R.string.sync_map_info);
        EVENTS.put(SyncMessageKey.TILE_MAP.name(), R.string.sync_tile_map);
        EVENTS.put(SyncMessageKey.SEEN_POLYGON.name(), R.string.sync_seen_polygon);
        EVENTS.put(SyncMessageKey.NN_POLYGON.name(), R.string.sync_nnmap);
        EVENTS.put(SyncMessageKey.FEATURE_MAP.name(), R.string.sync_feature_map);
        EVENTS.put(SyncMessageKey.TOPO_MAP.name(), R.string.sync_topo_map);
        EVENTS.put(SyncMessageKey.AREAS.name(), R.string.sync_map_areas);
        EVENTS.put(SyncMessageKey.CLEANING_GRID_MAP.name(), R.string.sync_cleaning_grid);
        EVENTS.put(SyncMessageKey.NON_MAP_DATA.name(), R.string.sync_non_map_data);
        EVENTS.put(SyncMessageKey.MAP_DATA.name(), R.string.sync_map_data);
        EVENTS.put(SyncMessageKey.SCHEDULE.name(), R.string.sync_calendar);
        EVENTS.put(SyncMessageKey.UI_COMMAND_LOG.name(), R.string.sync_ui_command_log);
        EVENTS.put(SyncMessageKey.MAP_STATUS.name(), R.string.sync_map_status);
        EVENTS.put(SyncMessageKey.BUG_REPORT.name(), R.string.sync_bug_report);
        // Shares the areas text with AREAS. Likewise MAIN_MAP_ID reuses the map status text and
        // ROBOT_FLAGS the robot status text.
        EVENTS.put(SyncMessageKey.AREAS_FOR_SCHEDULER.name(), R.string.sync_map_areas);
        EVENTS.put(SyncMessageKey.TASK_HISTORY.name(), R.string.sync_product_feature);
        EVENTS.put(SyncMessageKey.MAIN_MAP_ID.name(), R.string.sync_map_status);
        EVENTS.put(SyncMessageKey.ROBOT_FLAGS.name(), R.string.sync_robot_status);
        EVENTS.put(SyncMessageKey.DEBUG_LOCALIZATION.name(), R.string.sync_debug_localization);
        EVENTS.put(SyncMessageKey.DEBUG_CARPET_DETECTION.name(), R.string.sync_debug_carpet_detection);
        EVENTS.put(SyncMessageKey.DEBUG_EXPLORATION.name(), R.string.sync_debug_exploration);
    }


    /**
     * Gets res id for sync message key.
     *
     * @param syncMessageKey the sync message key
     * @return the res id for sync message key
     */
    public static @StringRes int getResIdForSyncMessageKey(SyncMessageKey syncMessageKey) {
        // Linear scan over the entries, matching by constant name. A null key throws
        // NullPointerException at name().
        for (Map.Entry<String, Integer> entry : EVENTS.entrySet()) {
            if (entry.getKey().equals(syncMessageKey.name())) {
                return entry.getValue();
            }
        }
        // Every constant currently has an entry, so this is reached only for a constant added to
        // the enum without a put above. Such a constant shows this generic progress text.
        return R.string.sync_progress;
    }

    /**
     * The enum Sync message key.
     */
    public enum SyncMessageKey {
        /**
         * Connecting to robot sync message key.
         */
        CONNECTING_TO_ROBOT,
        /**
         * Robot time sync message key.
         */
        ROBOT_TIME,
        /**
         * Feature set sync message key.
         */
        FEATURE_SET,
        /**
         * Event log sync message key.
         */
        EVENT_LOG,
        /**
         * Robot id sync message key.
         */
        ROBOT_ID,
        /**
         * Robot status sync message key.
         */
        ROBOT_STATUS,
        /**
         * Wifi status sync message key.
         */
        WIFI_STATUS,
        /**
         * Robot name sync message key.
         */
        ROBOT_NAME,
        /**
         * Robot pose sync message key.
         */
        ROBOT_POSE,
        /**
         * Map data sync message key.
         */
        MAP_DATA,
        /**
         * Map info sync message key.
         */
        MAP_INFO,
        /**
         * Tile map sync message key.
         */
        TILE_MAP,
        /**
         * Seen polygon sync message key.
         */
        SEEN_POLYGON,
        /**
         * Nn polygon sync message key.
         */
        NN_POLYGON,
        /**
         * Feature map sync message key.
         */
        FEATURE_MAP,
        /**
         * Topo map sync message key.
         */
        TOPO_MAP,
        /**
         * Map areas sync message key.
         */
        AREAS,
        /**
         * Cleaning grid map sync message key.
         */
        CLEANING_GRID_MAP,
        /**
         * Non map data sync message key.
         */
        NON_MAP_DATA,
        /**
         * Schedule sync message key.
         */
        SCHEDULE,
        /**
         * Map status sync message key.
         */
        MAP_STATUS,
        /**
         * Bug report sync message key.
         */
        BUG_REPORT,
        /**
         * Ui Command log sync message key.
         */
        UI_COMMAND_LOG,
        /**
         * Areas for scheduler sync message key.
         */
        AREAS_FOR_SCHEDULER,
        /**
         * Task History sync message key.
         */
        TASK_HISTORY,
        /**
         * Main map id sync message key.
         */
        MAIN_MAP_ID,
        /**
         * Robot flags sync message key.
         */
        ROBOT_FLAGS,
        /**
         * Statistics sync message key.
         */
        STATISTICS,
        /**
         * Debug localization sync message key.
         */
        DEBUG_LOCALIZATION,
        /**
         * Debug carpet detection sync message key.
         */
        DEBUG_CARPET_DETECTION,
        /**
         * Debug exploration sync message key.
         */
        DEBUG_EXPLORATION
    }
}

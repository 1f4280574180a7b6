/*
 * Maps robot status modes to the string resource ids used to display them. The table is filled
 * once, and any mode that is not in it is rejected.
 */
package cc.branerex.app.utils;

import cc.branerex.app.R;
import cc.branerex.robartsdk2.datatypes.RobotStatus;

import java.util.HashMap;
import java.util.Map;

public class RobotStatusMapper {

    private RobotStatusMapper() {
    }

    /**
     * Filled only by the static initializer; modes missing from it make map throw.
     */
    private static Map<RobotStatus.Mode, Integer> values = new HashMap<>();

    static {
        values.put(RobotStatus.Mode.UNKNOWN, R.string.status_unknown);
        values.put(RobotStatus.Mode.HW_NOT_READY, R.string.status_hw_not_ready);
        values.put(RobotStatus.Mode.READY, R.string.status_ready);
        values.put(RobotStatus.Mode.EXPLORING, R.string.status_exploring);
        values.put(RobotStatus.Mode.CLEANING, R.string.status_cleaning);
        values.put(RobotStatus.Mode.LOST, R.string.status_lost);
        values.put(RobotStatus.Mode.TARGET_POINT, R.string.status_target_point);
        values.put(RobotStatus.Mode.LIFTED, R.string.status_lifted);
        values.put(RobotStatus.Mode.DOCKING, R.string.status_goinghome);
        values.put(RobotStatus.Mode.DISCONNECTED, R.string.status_disconnected);
        values.put(RobotStatus.Mode.NOT_READY, R.string.status_not_ready);
        values.put(RobotStatus.Mode.SPOT_CLEANING, R.string.status_spot_cleaning);
        values.put(RobotStatus.Mode.RECOVERY, R.string.status_recovery);
        values.put(RobotStatus.Mode.PAIRING, R.string.status_pairing);
    }

    /**
     * Example: DOCKING maps to status_goinghome. A null mode or an unmapped mode finds no entry
     * and throws RuntimeException.
     */
    public static Integer map(RobotStatus.Mode mode) {
        Integer value = values.get(mode);
        if (null == value) {
            throw new RuntimeException("Not supported mode. Mode = " + mode);
        }
        return value;
    }
}

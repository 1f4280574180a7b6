package cc.branerex.robartsdk2.datatypes;

import cc.branerex.robartsdk2.log.RobLog;

import java.util.Locale;

public enum RobotFlagType {

    /** robot is lifted */
    LIFTED,

    /** low battery warning */
    BATTERY_LOW,

    /** battery is on critical level */
    BATTERY_CRITICAL,

    /** connected to cable */
    CONNECTED_TO_CABLE,

    /** stuck by drop sensor */
    STUCK_DROP_SENSOR,

    /** dustbin missing */
    DUSTBIN_MISSING,

    /** dustbin full */
    DUSTBIN_FULL,

    /** open lid */
    TOPLID_OPEN,

    /** water tank is inserted */
    WATER_TANK_INSERTED,

    /** water tank is empty */
    WATER_TANK_EMPTY,

    /** missing brush */
    MAIN_BRUSH_MISSING,

    /** battery temperature critical */
    BATTERY_TEMP_CRITICAL,

    /** pairing mode */
    PAIRING,

    /** layers not running */
    LAYERS_NOT_RUNNING,

    /** safety supervisor detected an error */
    SAFETY_SUPERVISOR_ETERNAL_STOP,

    /** safety supervisor: something unsafe happened */
    SAFETY_SUPERVISOR_SAFETY_STOP,

    /** timestamp overflow */
    TIMESTAMP_OVERFLOW,

    /** missing camera data */
    MISSING_CAMERA_DATA,

    /** missing imu data */
    MISSING_IMU_DATA,

    /** stuck by main brush */
    STUCK_MAIN_BRUSH,

    /** stuck by side brush */
    STUCK_SIDE_BRUSH,

    /** stuck by wheels */
    STUCK_WHEEL,

    /** stuck by fan */
    STUCK_FAN,

    /** stuck by behaviour */
    STUCK_BY_BEHAVIOUR,

    /** stuck by bumper */
    STUCK_BUMPER,

    /**
     * Fallback that stringToRobotFlagType returns for null or unrecognised strings.
     */
    UNKNOWN_BY_SDK;


    private static final String TAG = AreaType.class.getName();

    /**
     * Trims and upper-cases before lookup, so " battery_low " maps to BATTERY_LOW. Null or unknown
     * input is logged and yields UNKNOWN_BY_SDK instead of an exception.
     */
    public static RobotFlagType stringToRobotFlagType(String string) throws IllegalArgumentException {
        try {
            return valueOf(string.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException | NullPointerException e) {
            RobLog.e(TAG, "The String: " + string + " could not be mapped to a known value: " + e.getMessage());
            return UNKNOWN_BY_SDK;
        }
    }

    /**
     * Inverse of stringToRobotFlagType: BATTERY_LOW becomes "battery_low". The argument must be
     * non-null.
     */
    public static String robotFlagTypeToString(RobotFlagType robotFlagType) {
        return robotFlagType.toString().trim().toLowerCase(Locale.ROOT);
    }
}

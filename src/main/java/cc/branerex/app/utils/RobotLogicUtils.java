/*
 * Reports whether a robot's notification flags mark its water tank as inserted.
 */
package cc.branerex.app.utils;

import android.util.Log;

import cc.branerex.robartsdk2.datatypes.RobotFlagType;
import cc.branerex.robartsdk2.datatypes.RobotFlags;

public class RobotLogicUtils {
    private static final String TAG = "RobotLogicUtils";

    private RobotLogicUtils() {
    }

    /**
     * Returns true as soon as WATER_TANK_INSERTED appears; an empty notification list gives false.
     */
    public static boolean checkIfWaterTanksIsAttached(RobotFlags robotFlags) {
        for (RobotFlagType flagType : robotFlags.getNotification()) {
            if (flagType.equals(RobotFlagType.WATER_TANK_INSERTED)) {
                Log.d(TAG, "Water tank is inserted -- it's wet!");
                return true;
            }
        }

        Log.d(TAG, "Dry cleaning");
        return false;
    }
}

/*
 * Holds fixed feature switches: every method is static and returns a literal true or false, so
 * callers branch on them without an instance or any state, and changing a switch means editing its
 * literal here.
 */
package cc.branerex.app.customization;

public class AppFeatureSet {

    /**
     * Private and empty so the class is never instantiated; it only groups the static switches.
     */
    private AppFeatureSet() {
    }

    /**
     * This and the five switches after it return boxed Boolean; each shown value is a non-null
     * literal, so unboxing one in a condition cannot throw.
     */
    public static Boolean isTargetPointEnabled() {
        return false;
    }

    public static Boolean isDebugOverlayAvailable() {
        return false;
    }

    public static Boolean isIotEnabled() {
        return true;
    }

    public static Boolean isBluetoothEnabled() {
        return true;
    }

    public static Boolean isIoTMandatory() {
        return true;
    }

    public static Boolean isIoTProduction() {
        return true;
    }

    public static boolean isAccountMigrationInfoNeeded() {
        return false;
    }

    public static boolean isAlexaAvailable() {
        return false;
    }

    public static boolean isExtendedStatsEnabled() {
        return true;
    }

    public static boolean isFloorTypeEnabled() {
        return true;
    }

    public static boolean isMultiMapAvailable() {
        return true;
    }

    public static boolean isPushNotificationsEnabled() {
        return true;
    }

    public static boolean isReportBelowError() {
        return false;
    }

    public static boolean isSpotCleanEnabled() {
        return true;
    }

    public static boolean isStatsEnabled() {
        return true;
    }

    public static boolean isStrategyModeEnabled() {
        return false;
    }

    public static boolean isTroubleFreeIotEnabled() {
        return true;
    }

    public static boolean isWetCleanEnabled() {
        return false;
    }

    public static boolean isWhatsNewDialogShown() {
        return true;
    }
}

/*
 * Snapshot of robot state, holding startup and current time, mode, battery status, recovery info
 * and cleaning parameters. Every property is nullable. getMode and getBatteryStatus substitute
 * defaults, so they never return null. The other getters pass null through, and newBuilder copies
 * the stored values, nulls included.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Calendar;

@AutoValue
public abstract class RobotStatus extends BaseReportable {

    @Nullable
    abstract Calendar startupTime();

    public Calendar getStartupTime() {
        return startupTime();
    }

    @Nullable
    abstract Calendar time();

    public Calendar getTime() {
        return time();
    }

    @Nullable
    abstract Mode mode();

    /**
     * Falls back to Mode.UNKNOWN when mode was never set.
     */
    public Mode getMode() {
        return mode() == null ? Mode.UNKNOWN : mode();
    }

    @Nullable
    abstract BatteryStatus batteryStatus();

    /**
     * When unset, this builds a BatteryStatus from an empty builder on each call, so repeated
     * calls return separate objects.
     */
    public BatteryStatus getBatteryStatus() {
        return batteryStatus() == null ? BatteryStatus.builder().build() : batteryStatus();
    }

    @Nullable
    abstract RecoveryInfo recoveryInfo();

    public RecoveryInfo getRecoveryInfo() {
        return recoveryInfo();
    }

    @Nullable
    abstract CleaningParameterSet cleaningParameterSet();

    /**
     * The getter name is shorter than the property, and the builder setter is
     * cleaningParameterSet.
     */
    public CleaningParameterSet getCleaningParamSet() {
        return cleaningParameterSet();
    }

    public abstract Builder newBuilder();

    public static Builder builder() {
        return new AutoValue_RobotStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder extends BaseReportableBuilder<RobotStatus, Builder> {
        public abstract RobotStatus build();

        public abstract Builder startupTime(Calendar startupTime);

        public abstract Builder time(Calendar time);

        public abstract Builder mode(Mode mode);

        public abstract Builder batteryStatus(BatteryStatus batteryStatus);

        public abstract Builder recoveryInfo(RecoveryInfo recoveryInfo);

        public abstract Builder cleaningParameterSet(CleaningParameterSet cleaningParameterSet);
    }

    public static RobotStatus createFromParcel(Parcel in) {
        return AutoValue_RobotStatus.CREATOR.createFromParcel(in);
    }

    /**
     * The order of states decides ordinal() values, so reordering changes anything that stores
     * ordinals.
     */
    public enum Mode {
        UNKNOWN,
        HW_NOT_READY,
        READY,
        EXPLORING,
        CLEANING,
        LOST,
        TARGET_POINT,
        LIFTED,
        DOCKING,
        DISCONNECTED,
        NOT_READY,
        SPOT_CLEANING,
        RECOVERY,
        PAIRING
    }
}

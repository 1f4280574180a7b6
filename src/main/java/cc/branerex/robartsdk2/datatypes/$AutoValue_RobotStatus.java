/*
 * Holds seven nullable values for a robot status reply (the raw response text, mode, battery
 * status, cleaning parameters, two Calendar times and recovery info) in final fields, and gives
 * them value semantics. Instances come from the nested Builder, whose build passes its fields to
 * the AutoValue_RobotStatus constructor. newBuilder goes the other way: it loads a builder with an
 * instance's current values so that a changed copy can be built. equals, hashCode and toString all
 * read the same seven fields in the same order, so equal instances always hash alike.
 */
package cc.branerex.robartsdk2.datatypes;

import androidx.annotation.Nullable;

import java.util.Calendar;

abstract class $AutoValue_RobotStatus extends RobotStatus {

    private final String rawResponse;
    private final Mode mode;
    private final BatteryStatus batteryStatus;
    private final CleaningParameterSet cleaningParameterSet;
    private final Calendar time;
    private final Calendar startupTime;
    private final RecoveryInfo recoveryInfo;

    /**
     * Stores each argument as given with no checks, so any or all fields may be null; the Calendar
     * objects are kept by reference, not copied.
     */
    $AutoValue_RobotStatus(
            @Nullable String rawResponse,
            @Nullable Mode mode,
            @Nullable BatteryStatus batteryStatus,
            @Nullable CleaningParameterSet cleaningParameterSet,
            @Nullable Calendar time,
            @Nullable Calendar startupTime,
            @Nullable RecoveryInfo recoveryInfo) {
        this.rawResponse = rawResponse;
        this.mode = mode;
        this.batteryStatus = batteryStatus;
        this.cleaningParameterSet = cleaningParameterSet;
        this.time = time;
        this.startupTime = startupTime;
        this.recoveryInfo = recoveryInfo;
    }

    /**
     * Each accessor returns its field unchanged, null included, so callers must be ready for a
     * null from any of them.
     */
    @Nullable
    @Override
    String rawResponse() {
        return rawResponse;
    }

    @Nullable
    @Override
    Mode mode() {
        return mode;
    }

    @Nullable
    @Override
    BatteryStatus batteryStatus() {
        return batteryStatus;
    }

    @Nullable
    @Override
    CleaningParameterSet cleaningParameterSet() {
        return cleaningParameterSet;
    }

    @Nullable
    @Override
    Calendar time() {
        return time;
    }

    @Nullable
    @Override
    Calendar startupTime() {
        return startupTime;
    }

    @Nullable
    @Override
    RecoveryInfo recoveryInfo() {
        return recoveryInfo;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, for example mode=null.
        return "RobotStatus{"
                + "rawResponse=" + rawResponse + ", "
                + "mode=" + mode + ", "
                + "batteryStatus=" + batteryStatus + ", "
                + "cleaningParameterSet=" + cleaningParameterSet + ", "
                + "time=" + time + ", "
                + "startupTime=" + startupTime + ", "
                + "recoveryInfo=" + recoveryInfo
                + "}";
    }

    /**
     * Accepts any RobotStatus, not only this class, and reads the other side through its
     * accessors. A pair of fields matches when both are null, or when equals on this side's value
     * returns true; the Calendar fields use Calendar.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RobotStatus) {
            RobotStatus that = (RobotStatus) o;
            return ((this.rawResponse == null) ? (that.rawResponse() == null) : this.rawResponse.equals(that.rawResponse()))
                    && ((this.mode == null) ? (that.mode() == null) : this.mode.equals(that.mode()))
                    && ((this.batteryStatus == null) ? (that.batteryStatus() == null) : this.batteryStatus.equals(that.batteryStatus()))
                    && ((this.cleaningParameterSet == null) ? (that.cleaningParameterSet() == null) : this.cleaningParameterSet.equals(that.cleaningParameterSet()))
                    && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
                    && ((this.startupTime == null) ? (that.startupTime() == null) : this.startupTime.equals(that.startupTime()))
                    && ((this.recoveryInfo == null) ? (that.recoveryInfo() == null) : this.recoveryInfo.equals(that.recoveryInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then
        // XORs in the field's hash, with null counting as 0. Because the multiply comes before
        // each XOR, position matters: swapping the values of the two Calendar fields usually
        // changes the result. Overflow wraps silently, which only spreads the bits.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ((rawResponse == null) ? 0 : this.rawResponse.hashCode());
        h$ *= 1000003;
        h$ ^= ((mode == null) ? 0 : this.mode.hashCode());
        h$ *= 1000003;
        h$ ^= ((batteryStatus == null) ? 0 : this.batteryStatus.hashCode());
        h$ *= 1000003;
        h$ ^= ((cleaningParameterSet == null) ? 0 : this.cleaningParameterSet.hashCode());
        h$ *= 1000003;
        h$ ^= ((time == null) ? 0 : this.time.hashCode());
        h$ *= 1000003;
        h$ ^= ((startupTime == null) ? 0 : this.startupTime.hashCode());
        h$ *= 1000003;
        h$ ^= ((recoveryInfo == null) ? 0 : this.recoveryInfo.hashCode());
        return h$;
    }

    /**
     * Returns a builder preloaded with this instance's values; setting values on the builder
     * leaves this instance as it was, because its fields are final.
     */
    @Override
    public RobotStatus.Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Each setter replaces one stored value and returns this builder for chaining. Unset fields
     * stay null and nothing is validated, so a builder that was never touched produces an instance
     * with every field null.
     */
    static final class Builder extends RobotStatus.Builder {
        private String rawResponse;
        private Mode mode;
        private BatteryStatus batteryStatus;
        private CleaningParameterSet cleaningParameterSet;
        private Calendar time;
        private Calendar startupTime;
        private RecoveryInfo recoveryInfo;

        Builder() {
        }

        /**
         * Reads the source only through its accessors, so it can copy from any RobotStatus
         * implementation.
         */
        private Builder(RobotStatus source) {
            this.rawResponse = source.rawResponse();
            this.mode = source.mode();
            this.batteryStatus = source.batteryStatus();
            this.cleaningParameterSet = source.cleaningParameterSet();
            this.time = source.time();
            this.startupTime = source.startupTime();
            this.recoveryInfo = source.recoveryInfo();
        }

        @Override
        public RobotStatus.Builder rawResponse(@Nullable String rawResponse) {
            this.rawResponse = rawResponse;
            return this;
        }

        @Override
        public RobotStatus.Builder mode(@Nullable Mode mode) {
            this.mode = mode;
            return this;
        }

        @Override
        public RobotStatus.Builder batteryStatus(@Nullable BatteryStatus batteryStatus) {
            this.batteryStatus = batteryStatus;
            return this;
        }

        @Override
        public RobotStatus.Builder cleaningParameterSet(@Nullable CleaningParameterSet cleaningParameterSet) {
            this.cleaningParameterSet = cleaningParameterSet;
            return this;
        }

        @Override
        public RobotStatus.Builder time(@Nullable Calendar time) {
            this.time = time;
            return this;
        }

        @Override
        public RobotStatus.Builder startupTime(@Nullable Calendar startupTime) {
            this.startupTime = startupTime;
            return this;
        }

        @Override
        public RobotStatus.Builder recoveryInfo(@Nullable RecoveryInfo recoveryInfo) {
            this.recoveryInfo = recoveryInfo;
            return this;
        }

        /**
         * Each call makes a fresh instance from the current values, so one builder can produce
         * several instances that differ only in what was set between calls.
         */
        @Override
        public RobotStatus build() {
            return new AutoValue_RobotStatus(
                    this.rawResponse,
                    this.mode,
                    this.batteryStatus,
                    this.cleaningParameterSet,
                    this.time,
                    this.startupTime,
                    this.recoveryInfo);
        }
    }

}

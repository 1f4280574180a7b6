package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * This class holds values which are retrieved from the robot's battery subsystem.
 */
@AutoValue
public abstract class BatteryStatus implements Parcelable {

    @Nullable
    public abstract Integer level();

    @Nullable
    public abstract ChargingState chargingState();

    @Nullable
    public abstract Float voltage();

    public static Builder builder() {
        return new $AutoValue_BatteryStatus.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder level(Integer level);
        public abstract Builder chargingState(ChargingState chargingState);
        public abstract Builder voltage(Float voltage);
        public abstract BatteryStatus build();
    }

    public abstract BatteryStatus.Builder newBuilder();

    /**
     * The Enum ChargingState describes all possible states of the charger, as part of the {@link BatteryStatus}.
     */
    public enum ChargingState {

        /**
         * charging
         */
        CHARGING,

        /**
         * connected
         */
        CONNECTED,

        /**
         * unconnected
         */
        UNCONNECTED,

        /**
         * unknown
         */
        UNKNOWN;

        /**
         * Returns a ChargingState according to the given Charging State as String.
         *
         * @param chargingState the string representation of requested ChargingState
         * @return the requested ChargingState
         */
        public static ChargingState fromString(String chargingState) {
            // Matching is exact and case-sensitive, so "Charging" or " charging" yields UNKNOWN. A
            // null argument throws NullPointerException because equals is called on it.
            if (chargingState.equals("charging")) {
                return CHARGING;
            } else if (chargingState.equals("connected")) {
                return CONNECTED;
            } else if (chargingState.equals("unconnected")) {
                return UNCONNECTED;
            }
            // Every string other than the three known names maps here, so unrecognised charger
            // states degrade to UNKNOWN.
            return UNKNOWN;
        }

    }

    /** Returns a {@link BatteryStatus} instance from a {@link Parcel}.
     * @param in the parcel from which to read.
     * @return a {@link BatteryStatus} instance parsed from the given parcel.
     */
    public static BatteryStatus createFromParcel(Parcel in) {
        // The parcel must hold data written by this class's writeToParcel, because the generated
        // CREATOR reads fields in the order they were written.
        return AutoValue_BatteryStatus.CREATOR.createFromParcel(in);
    }
}

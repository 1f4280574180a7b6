/*
 * The Parcelable form of BatteryStatus, carrying the level, voltage and charging state in that
 * order. All three may be null, and each is preceded by a marker.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_BatteryStatus extends $AutoValue_BatteryStatus {
    AutoValue_BatteryStatus(
            Integer level,
            Float voltage,
            BatteryStatus.ChargingState chargingState) {
        super(level, voltage, chargingState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field uses the same layout: 1 for null, or 0 followed by the value.
        if (level() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeInt(level());
        }
        if (voltage() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The voltage is written as a float. For example, level 80 and voltage 3.7 produce 0,
            // 80, 0, 3.7 before the state.
            parcel.writeFloat(voltage());
        }
        if (chargingState() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            // The charging state is written by constant name and comes back through
            // BatteryStatus.ChargingState.valueOf.
            parcel.writeString(chargingState().name());
        }
    }

    public static final Parcelable.Creator<AutoValue_BatteryStatus> CREATOR = new Parcelable.Creator<AutoValue_BatteryStatus>() {
        @Override
        public AutoValue_BatteryStatus createFromParcel(Parcel in) {
            // Reads the three marker and value pairs left to right, in the same order they were
            // written.
            return new AutoValue_BatteryStatus((in.readInt() == 0) ? Integer.valueOf(in.readInt()) : null, (in.readInt() == 0) ? Float.valueOf(in.readFloat()) : null, (in.readInt() == 0) ? BatteryStatus.ChargingState.valueOf(in.readString()) : null);
        }

        @Override
        public AutoValue_BatteryStatus[] newArray(int size) {
            return new AutoValue_BatteryStatus[size];
        }
    };

}

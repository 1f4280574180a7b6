/*
 * Parcels a robot status snapshot: raw response, operating mode, battery status, cleaning
 * parameter set, current time, startup time and recovery info. Optional strings, enums and
 * Calendars each get an int presence flag before their value. Enums travel as their name() and
 * come back through valueOf, Calendars go through Java serialization, and BatteryStatus and
 * RecoveryInfo are nested Parcelables. createFromParcel must read the seven fields in the exact
 * order writeToParcel writes them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

import java.util.Calendar;

final class AutoValue_RobotStatus extends $AutoValue_RobotStatus {

    public static final Creator<AutoValue_RobotStatus> CREATOR
            = new Creator<AutoValue_RobotStatus>() {
        @Override
        public AutoValue_RobotStatus createFromParcel(Parcel in) {
            return new AutoValue_RobotStatus(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? cc.branerex.robartsdk2.datatypes.RobotStatus.Mode.valueOf(in.readString()) : null,
                    in.readParcelable(BatteryStatus.class.getClassLoader()),
                    in.readInt() == 0 ? CleaningParameterSet.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? (Calendar) in.readSerializable() : null,
                    in.readInt() == 0 ? (Calendar) in.readSerializable() : null,
                    in.readParcelable(RecoveryInfo.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_RobotStatus[] newArray(int size) {
            return new AutoValue_RobotStatus[size];
        }
    };

    AutoValue_RobotStatus(
            String rawResponse,
            Mode mode,
            BatteryStatus batteryStatus,
            CleaningParameterSet cleaningParameterSet,
            java.util.Calendar time,
            java.util.Calendar startupTime,
            RecoveryInfo recoveryInfo) {
        super(rawResponse, mode, batteryStatus, cleaningParameterSet, time, startupTime, recoveryInfo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The mode is stored by name, so renaming a Mode constant makes valueOf throw
        // IllegalArgumentException when reading a parcel written with the old name.
        if (mode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mode().name());
        }
        dest.writeParcelable(batteryStatus(), flags);
        if (cleaningParameterSet() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(cleaningParameterSet().name());
        }
        // Example: a set time writes flag 0 and then the serialized Calendar, which the reader
        // casts back to Calendar. A null time writes flag 1, and the reader passes null.
        if (time() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(time());
        }
        if (startupTime() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(startupTime());
        }
        dest.writeParcelable(recoveryInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

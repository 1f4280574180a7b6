/*
 * Moves a robot status through an Android Parcel. Voltage, mode, cleaning parameter set, battery
 * level and charging go first as nullable scalars, then two date-time values and a recovery info
 * as nested Parcelables. Each scalar takes a flag int, 0 before a value and 1 alone for null. The
 * nested objects are handed to the Parcel's parcelable writer. The CREATOR reads everything back
 * in the exact write order, so types and positions on both sides must stay aligned.
 */
package cc.branerex.robartsdk2.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_StatusResponse extends $AutoValue_StatusResponse {

    public static final Parcelable.Creator<AutoValue_StatusResponse> CREATOR = new Parcelable.Creator<AutoValue_StatusResponse>() {
        @Override
        public AutoValue_StatusResponse createFromParcel(Parcel in) {
            // Int and string reads follow the same order as in writeToParcel: voltage int, mode
            // string, parameter set int, battery int, charging string. The nested values are then
            // read with their classes' loaders and cast, with time first and startupTime second.
            return new AutoValue_StatusResponse(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
                    (DateTimeResponse) in.readParcelable(DateTimeResponse.class.getClassLoader()),
                    (RecoveryInfoResponse) in.readParcelable(RecoveryInfoResponse.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_StatusResponse[] newArray(int size) {
            return new AutoValue_StatusResponse[size];
        }
    };

    AutoValue_StatusResponse(
            Integer voltage,
            String mode,
            Integer cleaningParameterSet,
            Integer batteryLevel,
            String charging,
            DateTimeResponse time,
            DateTimeResponse startupTime,
            RecoveryInfoResponse recoveryInfo) {
        super(voltage, mode, cleaningParameterSet, batteryLevel, charging, time, startupTime, recoveryInfo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With voltage 12 and every other scalar null, this writes 0, 12, 1, 1, 1, 1 before the
        // nested objects.
        if (voltage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(voltage());
        }
        if (mode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(mode());
        }
        if (cleaningParameterSet() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(cleaningParameterSet());
        }
        if (batteryLevel() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(batteryLevel());
        }
        if (charging() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(charging());
        }

        // The outer flags are passed on to the nested writes, and time must come before
        // startupTime to match the reads.
        dest.writeParcelable(time(), flags);
        dest.writeParcelable(startupTime(), flags);
        dest.writeParcelable(recoveryInfo(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Writes a map status (a raw response plus the active and operation map ids) to a Parcel and reads
 * it back in the same order.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_MapStatus extends $AutoValue_MapStatus {
    public static final Creator<AutoValue_MapStatus> CREATOR = new Creator<AutoValue_MapStatus>() {
        @Override
        public AutoValue_MapStatus createFromParcel(Parcel in) {
            // Only the raw response has a marker. The two ids are read as plain ints and boxed, so
            // a parcel from this class always yields non-null ids.
            return new AutoValue_MapStatus(in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_MapStatus[] newArray(int size) {
            return new AutoValue_MapStatus[size];
        }
    };

    AutoValue_MapStatus(String rawResponse, Integer activeMapId, Integer operationMapId) {
        super(rawResponse, activeMapId, operationMapId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (rawResponse() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rawResponse());
        }
        // The ids are unboxed here without a marker, so both must be non-null when writing.
        dest.writeInt(activeMapId());
        dest.writeInt(operationMapId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

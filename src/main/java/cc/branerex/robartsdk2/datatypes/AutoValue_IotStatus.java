/*
 * Writes and reads an IoT status of three nullable fields (state, server and confirmation state)
 * to and from an Android Parcel. Each field is preceded by an int marker: 0 when a value follows
 * and 1 when the field is null. createFromParcel reads the fields back in the same order that
 * writeToParcel wrote them.
 */
package cc.branerex.robartsdk2.datatypes;

import android.os.Parcel;

final class AutoValue_IotStatus extends $AutoValue_IotStatus {
    public static final Creator<AutoValue_IotStatus> CREATOR = new Creator<AutoValue_IotStatus>() {
        @Override
        public AutoValue_IotStatus createFromParcel(Parcel in) {
            // Constructor arguments are evaluated left to right, so each marker-and-value pair is
            // read in field order. The enum fields are rebuilt with valueOf from the stored
            // constant name, which throws if the enum has no constant with that name.
            return new AutoValue_IotStatus(in.readInt() == 0 ? IoTState.valueOf(in.readString()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? ConfirmationState.valueOf(in.readString()) : null);
        }

        @Override
        public AutoValue_IotStatus[] newArray(int size) {
            return new AutoValue_IotStatus[size];
        }
    };

    AutoValue_IotStatus(IoTState iotState, String iotServer, ConfirmationState confirmationState) {
        super(iotState, iotServer, confirmationState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null state writes only the marker 1 and no string, so the reader sees 1
        // and moves on to the next field's marker.
        if (iotState() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(iotState().name());
        }
        if (iotServer() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(iotServer());
        }
        if (confirmationState() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(confirmationState().name());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}

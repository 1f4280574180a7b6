/*
 * Carries a device's name, model, id and firmware strings through an Android Parcel. It writes and
 * reads them in that fixed order. Each value is preceded by an int flag: 0 when a string follows,
 * 1 when the value is null and nothing follows. This lets nulls survive the round trip.
 */
package cc.branerex.robartsdk2.internal.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Device extends $AutoValue_Device {
    AutoValue_Device(String name, String model, String id, String firmware) {
        super(name, model, id, firmware);
    }

    public static final Parcelable.Creator<AutoValue_Device> CREATOR = new Parcelable.Creator<AutoValue_Device>() {
        @Override
        public AutoValue_Device createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each flag-and-string pair consumes
            // exactly the slots writeToParcel wrote for one field. Moving one line would shift
            // every field after it.
            return new AutoValue_Device(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Device[] newArray(int size) {
            return new AutoValue_Device[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: name "a" with model null writes 0, "a", then 1 and no string slot for model.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (model() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(model());
        }
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        if (firmware() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(firmware());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

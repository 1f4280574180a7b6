/*
 * Makes a device entry Parcelable. writeToParcel writes name, model, id and firmware in that
 * order, each as an int flag followed by the string when the value is not null, and CREATOR reads
 * them back the same way. Both sides must keep the same order and the same flag values, 0 for
 * present and 1 for null.
 */
package cc.branerex.bluetooth.sdk.core.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DeviceResponse extends $AutoValue_DeviceResponse {
    AutoValue_DeviceResponse(String name, String model, String id, String firmware) {
        super(name, model, id, firmware);
    }

    public static final Parcelable.Creator<AutoValue_DeviceResponse> CREATOR = new Parcelable.Creator<AutoValue_DeviceResponse>() {
        @Override
        public AutoValue_DeviceResponse createFromParcel(Parcel in) {
            return new AutoValue_DeviceResponse(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_DeviceResponse[] newArray(int size) {
            return new AutoValue_DeviceResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null name writes only the flag 1 and no string, so the next int read is the model's
        // flag.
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

    /**
     * Returning 0 tells the platform that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
